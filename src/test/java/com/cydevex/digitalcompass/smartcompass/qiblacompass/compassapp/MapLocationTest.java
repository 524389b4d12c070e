/*
 * Runs MapLocationActivity and ChooseLocationActivity, with DeviceGeocoder supplying two known
 * places. The map screen shows the address of the phone's location, shows that location's own
 * coordinates, and copies both to the clipboard. The choose screen finds places by name or by a
 * tap on the map and pins them. Work on other threads must finish before a test can assert, so
 * each step ends with settled, which waits about a second of real time and then pumps the screen.
 */
package com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.ChooseLocationActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.MapLocationActivity;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.ui.binding.MapBinding;

/** Map location (the fix's address and coordinates, copy) and choose location (pick, search). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceGeocoder.class)
public class MapLocationTest {
    /**
     * Full address lines, compared exactly with the label and clipboard text and used to register
     * the two places.
     */
    private static final String WESTMINSTER = "Westminster, London SW1A 0AA, United Kingdom";
    private static final String EIFFEL = "Champ de Mars, 5 Av. Anatole France, 75007 Paris, France";

    @Before
    public void phone() {
        Device.setUp();
        // The places are added after setUp, because setUp empties the geocoder's list.
        DeviceGeocoder.addPlace("Big Ben", 51.5007, -0.1246, WESTMINSTER);
        DeviceGeocoder.addPlace("Eiffel Tower", 48.8584, 2.2945, EIFFEL);
    }

    private static Phone settled(Phone phone) {
        Device.settle(1000);
        return phone.pump();
    }

    private static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) Device.app().getSystemService(Context.CLIPBOARD_SERVICE);
        // The first clip item's text is turned into a String for comparison; this needs a clip to
        // exist, so it reads only after a copy button is tapped.
        return String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText());
    }

    @Test
    public void mapLocationShowsTheAddressNearTheFixWithTheFixsOwnCoordinatesAndCopiesThem() {
        // The location is a few tens of metres from the first place, so the reverse lookup gives
        // that place's address. The coordinates shown come from the location: -0.1240 reads 0.124
        // W, while the place's own -0.1246 would read 0.125 W.
        Device.fix(51.5010, -0.1240);
        Phone phone = settled(Phone.open(MapLocationActivity.class));
        MapBinding screen = phone.front(MapLocationActivity.class).binding;
        assertEquals(WESTMINSTER, screen.addressText.getText().toString());
        assertEquals("51.501 N", screen.latitudeText.getText().toString());
        assertEquals("0.124 W", screen.longitudeText.getText().toString());

        // placeButton0 copies the address line, and placeButton2 copies both coordinates after a
        // "Latitude Longitude" label.
        phone.tap("placeButton0");
        assertEquals(WESTMINSTER, clipboard());
        phone.tap("placeButton2");
        assertEquals("Latitude Longitude 51.501 N 0.124 W", clipboard());
    }

    @Test
    public void withoutLocationPermissionMapLocationOnlySaysSo() {
        // Without the grant, the screen shows only the permission toast and leaves the address
        // empty.
        Phone phone = settled(Phone.open(MapLocationActivity.class));
        assertEquals("Location permission is required", ShadowToast.getTextOfLatestToast());
        assertEquals("", phone.front(MapLocationActivity.class).binding.addressText.getText().toString());
    }

    @Test
    public void chooseLocationFindsAPlaceByNameAndPinsIt() {
        Device.fix(51.5010, -0.1240);
        Phone phone = settled(Phone.open(MapLocationActivity.class));
        // myLocationButton opens the choose screen, which labels the current location with the
        // first place's address.
        phone.tap("myLocationButton");
        ChooseLocationActivity choose = phone.front(ChooseLocationActivity.class);
        settled(phone);
        assertEquals(WESTMINSTER, choose.binding.label.getText().toString());

        phone.type("input", "Eiffel Tower");
        // The name equals the second place's feature name, so the search moves the label to that
        // address.
        settled(phone.enter("input", 3));
        assertEquals(EIFFEL, choose.binding.label.getText().toString());
        // The first marker sits exactly on the registered coordinates of the second place, to
        // within 1e-9.
        LatLng pinned = choose.mapController.mMap.markers.get(0).getPosition();
        assertEquals(48.8584, pinned.latitude, 1e-9);
        assertEquals(2.2945, pinned.longitude, 1e-9);
    }

    @Test
    public void tappingTheMapLooksUpTheAddressOfThatPoint() {
        Device.fix(51.5010, -0.1240);
        Phone phone = settled(Phone.open(ChooseLocationActivity.class));
        ChooseLocationActivity choose = phone.front(ChooseLocationActivity.class);
        // The map-click listener is called directly with a point a few hundred metres from the
        // second place, well inside the 50 km limit.
        choose.mapController.mMap.onMapClickListener.onMapClick(new LatLng(48.86, 2.29));
        settled(phone);
        assertEquals(EIFFEL, choose.binding.label.getText().toString());
    }

    @Test
    public void aNameTheGeocoderDoesNotKnowIsReportedAndChangesNothing() {
        Device.fix(51.5010, -0.1240);
        Phone phone = settled(Phone.open(ChooseLocationActivity.class));
        ChooseLocationActivity choose = phone.front(ChooseLocationActivity.class);
        phone.type("input", "Atlantis");
        settled(phone.enter("input", 3));
        // An unknown name gives a toast, the label keeps the current address, and nothing is
        // recorded in phone.external.
        assertEquals("Location not recognized", ShadowToast.getTextOfLatestToast());
        assertEquals(WESTMINSTER, choose.binding.label.getText().toString());
        assertTrue(phone.external.isEmpty());
    }
}
