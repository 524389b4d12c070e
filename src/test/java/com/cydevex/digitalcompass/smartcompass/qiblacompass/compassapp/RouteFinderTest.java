/*
 * Drives the route finder screen through Phone. Typed, spoken, located and map-chosen places fill
 * the origin and destination fields, and the start button sends a maps directions link out of the
 * app, which Phone records in external. DeviceGeocoder maps "Big Ben" to the WESTMINSTER address
 * for the location cases, and one test installs a package named by MAPS to see the link addressed
 * there.
 */
package com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.speech.RecognizerIntent;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.ChooseLocationActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.RouteFinderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import app.ui.binding.RouteBinding;

/** The route finder's origin, destination, voice input, travel mode and route link. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceGeocoder.class)
public class RouteFinderTest {
    /**
     * The address registered for Big Ben; field texts are compared against it exactly.
     */
    private static final String WESTMINSTER = "Westminster, London SW1A 0AA, United Kingdom";
    private static final String MAPS = "com.google.android.apps.maps";

    @Before
    public void phone() {
        Device.setUp();
        DeviceGeocoder.addPlace("Big Ben", 51.5007, -0.1246, WESTMINSTER);
    }

    private static RouteBinding screen(Phone phone) {
        return phone.front(RouteFinderActivity.class).getBinding();
    }

    @Test
    public void typedPlacesAndATravelModeOpenTheRouteLink() {
        Phone phone = Phone.open(RouteFinderActivity.class);
        phone.type("etStartAddress", "Big Ben");
        phone.type("etEndAddress", "Tower Bridge & Museum");
        // The fourth mode card selects walking, which the link carries as travelmode.
        phone.tap("fourthModeCard");
        phone.tap("startButton");
        assertEquals(1, phone.external.size());
        Intent link = phone.external.get(0);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // The places are lowercased and percent-encoded, space as %20 and & as %26, e.g. "Tower
        // Bridge & Museum" becomes tower%20bridge%20%26%20museum.
        assertEquals("https://www.google.com/maps/dir/?api=1&origin=big%20ben&destination=tower%20bridge%20%26%20museum&travelmode=walking",
                link.getDataString());
        assertTrue("opened in a custom tab", link.hasExtra(CustomTabsIntent.EXTRA_SESSION));
    }

    @Test
    public void withTheMapsAppInstalledTheLinkOpensThereWithTheDefaultMode() {
        // Registers an installed package with an activity that accepts https VIEW links, so the
        // route link sent while it is present is addressed to that package.
        PackageInfo maps = new PackageInfo();
        maps.packageName = MAPS;
        maps.applicationInfo = new ApplicationInfo();
        maps.applicationInfo.packageName = MAPS;
        PackageManager packages = Device.app().getPackageManager();
        shadowOf(packages).installPackage(maps);
        ComponentName mapsScreen = new ComponentName(MAPS, "com.google.android.maps.MapsActivity");
        shadowOf(packages).addActivityIfNotPresent(mapsScreen);
        IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
        links.addCategory(Intent.CATEGORY_DEFAULT);
        links.addDataScheme("https");
        shadowOf(packages).addIntentFilterForActivity(mapsScreen, links);

        Phone phone = Phone.open(RouteFinderActivity.class);
        phone.type("etStartAddress", "London");
        phone.type("etEndAddress", "Paris");
        phone.tap("startButton");
        Intent link = phone.external.get(0);
        assertEquals(MAPS, link.getPackage());
        // No mode card was tapped, so the link carries driving.
        assertEquals("https://www.google.com/maps/dir/?api=1&origin=london&destination=paris&travelmode=driving", link.getDataString());
    }

    @Test
    public void anEmptyOriginOrDestinationIsAskedForInsteadOfALink() {
        Phone phone = Phone.open(RouteFinderActivity.class);
        // Only the destination is filled at first, so the origin is asked for; then a destination
        // of spaces also counts as empty, and neither attempt sends anything out.
        phone.type("etEndAddress", "Paris");
        phone.tap("startButton");
        assertEquals("Enter the start location", ShadowToast.getTextOfLatestToast());
        phone.type("etStartAddress", "London");
        phone.type("etEndAddress", "   ");
        phone.tap("startButton");
        assertEquals("Enter your destination", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.external.isEmpty());
    }

    /**
     * Takes the last outgoing intent, which must be the speech-recognizer request, and answers it
     * on the front screen with RESULT_OK and a single result string; pump then settles what the
     * screen does with it.
     */
    private static void speak(Phone phone, String words) {
        Intent asked = phone.external.remove(phone.external.size() - 1);
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
        Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Collections.singletonList(words)));
        shadowOf(phone.front()).receiveResult(asked, Activity.RESULT_OK, heard);
        phone.pump();
    }

    @Test
    public void aVoiceResultFillsTheFieldWhoseMicWasTapped() {
        Phone phone = Phone.open(RouteFinderActivity.class);
        // voiceButton asks for the destination; clearButton here starts a voice request too, and
        // its answer goes to the origin while the destination stays as it was.
        phone.tap("voiceButton");
        speak(phone, "Eiffel Tower");
        assertEquals("Eiffel Tower", screen(phone).etEndAddress.getText().toString());
        assertEquals("", screen(phone).etStartAddress.getText().toString());

        phone.tap("clearButton");
        speak(phone, "Big Ben");
        assertEquals("Big Ben", screen(phone).etStartAddress.getText().toString());
        assertEquals("Eiffel Tower", screen(phone).etEndAddress.getText().toString());
    }

    @Test
    public void currentAddressFillsTheOriginFromTheFix() {
        // A fix near Big Ben, which the current-address icon must turn into the WESTMINSTER
        // address. Once it is done, the icon is back and the progress bar is gone.
        Device.fix(51.5010, -0.1240);
        Phone phone = Phone.open(RouteFinderActivity.class);
        phone.tap("currentAddressIcon");
        Device.settle(1000);
        phone.pump();
        assertEquals(WESTMINSTER, screen(phone).etStartAddress.getText().toString());
        assertEquals(View.VISIBLE, screen(phone).currentAddressIcon.getVisibility());
        assertEquals(View.GONE, screen(phone).progressBar.getVisibility());
    }

    @Test
    public void aPlaceChosenOnTheMapComesBackIntoTheFieldThatAskedForIt() {
        Device.fix(51.5010, -0.1240);
        Phone phone = Phone.open(RouteFinderActivity.class);
        // currentLocationButton opens the map chooser for the destination, and mapStyleButton
        // opens it for the origin. btnFindRoute finishes the chooser, and the result Phone
        // delivers in finishAt fills the field that asked.
        phone.tap("currentLocationButton");
        phone.front(ChooseLocationActivity.class);
        Device.settle(1000);
        phone.pump().tap("btnFindRoute");
        assertEquals(WESTMINSTER, screen(phone).etEndAddress.getText().toString());

        phone.tap("mapStyleButton");
        Device.settle(1000);
        phone.pump().tap("btnFindRoute");
        assertEquals(WESTMINSTER, screen(phone).etStartAddress.getText().toString());
    }
}
