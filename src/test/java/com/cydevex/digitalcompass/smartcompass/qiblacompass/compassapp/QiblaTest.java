/*
 * Exercises the qibla screen: bearing and distance for fixed positions, the alignment window with
 * its vibration and beep, the map tab's line and markers, a place searched by name, and sensor
 * listeners being dropped on leaving. Places are registered with DeviceGeocoder before each test,
 * and headings are fed as flat-phone sensor readings built by heading. The compass and map pages
 * are fragments found by their pager tag and read through fields such as targetDegrees, aligned,
 * player and map.
 */
package com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;
import android.view.inputmethod.EditorInfo;

import androidx.core.content.ContextCompat;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.MainActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.QiblaNewActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVibrator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;

import app.camera.QiblaCompassFragment;

/** Qibla bearing and distance, alignment, the map tab and a place set by name. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceGeocoder.class)
public class QiblaTest {
    @Before
    public void phone() {
        Device.setUp();
        // Each place is registered under a search name with its coordinates and an address line;
        // Tokyo is the one the search test looks up.
        DeviceGeocoder.addPlace("Westminster", 51.5074, -0.1278, "Westminster, London SW1A, UK");
        DeviceGeocoder.addPlace("New York", 40.7128, -74.0060, "New York, NY, USA");
        DeviceGeocoder.addPlace("São Paulo", -23.5505, -46.6333, "São Paulo, SP, Brazil");
        DeviceGeocoder.addPlace("Tokyo", 35.6762, 139.6503, "Tokyo, Japan");
    }

    @Test
    public void fromMainTheQiblaShowsTheBearingAndDistanceOfTheFix() {
        Device.fix(51.5074, -0.1278);
        Phone phone = Phone.open(MainActivity.class);
        phone.tap("qiblaButton");
        Device.settle(1000);
        QiblaNewActivity screen = phone.front(QiblaNewActivity.class);
        // The bearing is shown rounded to whole degrees with a compass sector: 118.99° from
        // Westminster shows as "119° SE". The distance is shown with three decimals.
        assertEquals("119° SE", compassPage(screen).getBinding().degreeText.getText().toString());
        assertEquals("Distance From Mecca 4793.783Km", screen.getBinding().distanceText.getText().toString());
        assertEquals("51.5074 N", screen.getBinding().latitudeView.getText().toString());
    }

    @Test
    public void bearingAndDistanceOfKnownPlacesIncludingOneSouthAndWestOfZero() {
        // New York lies west of the zero meridian and São Paulo south and west of it. Each bearing
        // is checked both as targetDegrees within 0.01 and as shown text, e.g. 68.94 rounds to
        // "69° E" while 58.48 shows as "58° NE".
        Object[][] places = {
                // latitude, longitude, bearing, shown bearing, distance
                {40.7128, -74.0060, 58.48, "58° NE", "10306.322"},
                {-23.5505, -46.6333, 68.94, "69° E", "10602.428"},
        };
        for (Object[] place : places) {
            Device.fix((double) place[0], (double) place[1]);
            // Each place opens a fresh screen after its fix, so the values come from that fix
            // alone.
            QiblaNewActivity screen = Phone.open(QiblaNewActivity.class).front(QiblaNewActivity.class);
            Device.settle(1000);
            assertEquals((double) place[2], compassPage(screen).targetDegrees, 0.01);
            assertEquals(place[3], compassPage(screen).getBinding().degreeText.getText().toString());
            assertEquals("Distance From Mecca " + place[4] + "Km", screen.getBinding().distanceText.getText().toString());
        }
    }

    @Test
    public void alignmentHoldsFromThreeDegreesBelowToTwoAboveAndVibratesAndBeepsOnEachEntry() {
        Device.fix(51.5074, -0.1278); // qibla 118.99°, so headings 115 to 120 count
        QiblaNewActivity screen = Phone.open(QiblaNewActivity.class).front(QiblaNewActivity.class);
        QiblaCompassFragment page = compassPage(screen);
        int qiblaColour = ContextCompat.getColor(screen, R.color.qibla_degree);
        int white = ContextCompat.getColor(screen, R.color.white);
        Vibrator vibrator = (Vibrator) screen.getSystemService(Context.VIBRATOR_SERVICE);

        // 115.5 is just inside the lower edge. Entering the window colours the degree text,
        // vibrates for 200 ms and starts the beep.
        heading(115.5f);
        assertTrue(page.aligned);
        assertEquals(qiblaColour, page.getBinding().degreeText.getCurrentTextColor());
        assertEquals(200, shadowOf(vibrator).getMilliseconds());
        // The 200 ms beep has started (and may already have played out).
        assertTrue(EnumSet.of(ShadowMediaPlayer.State.STARTED, ShadowMediaPlayer.State.PLAYBACK_COMPLETED).contains(shadowOf(page.player).getState()));

        // Reset so that only new vibrations are seen. 120.5 is still inside the window, so staying
        // aligned must not vibrate again.
        ShadowVibrator.reset();
        heading(120.5f);
        assertTrue(page.aligned);
        assertEquals("once per entry", 0, shadowOf(vibrator).getMilliseconds());

        // 121.5 and 114.5 lie just past the upper and lower edges; each clears aligned, and
        // leaving turns the text white again.
        heading(121.5f);
        assertFalse(page.aligned);
        assertEquals(white, page.getBinding().degreeText.getCurrentTextColor());
        heading(114.5f);
        assertFalse(page.aligned);

        heading(117.5f);
        assertTrue(page.aligned);
        assertEquals("again on re-entry", 200, shadowOf(vibrator).getMilliseconds());

        // Leaving to 110 first makes the next 117.5 a fresh entry. player is nulled so that a beep
        // would have to create a new one; with vibration switched off in preferences, the entry
        // must neither vibrate nor create a player.
        heading(110f);
        ShadowVibrator.reset();
        page.player = null;
        screen.getSharedPreference().editor.putBoolean("IS_ENABLE_VIBRATION", false).apply();
        heading(117.5f);
        assertTrue(page.aligned);
        assertEquals("vibration off", 0, shadowOf(vibrator).getMilliseconds());
        assertNull("and no beep", page.player);
    }

    @Test
    public void theMapTabDrawsTheLineToTheKaabaWithBothMarkers() {
        Device.fix(51.5074, -0.1278);
        Phone phone = Phone.open(QiblaNewActivity.class);
        QiblaNewActivity screen = phone.front(QiblaNewActivity.class);
        phone.tap("thirdTabButton");
        Device.idleFor(1100);
        Device.settle(500);
        // The same fix is sent again after the map tab has had time to load, and the line and
        // markers are read after that.
        Device.fix(51.5074, -0.1278);
        Device.idle();

        GoogleMap map = page(screen, 2).map;
        LatLng user = new LatLng(51.5074, -0.1278);
        LatLng kaaba = new LatLng(21.422487, 39.826206);
        // Exactly one shape, running from the user to the Kaaba; the markers must come in this
        // order, the Kaaba first.
        assertEquals(1, map.polygons.size());
        assertEquals(Arrays.asList(user, kaaba), map.polygons.get(0).getPoints());
        List<String> markers = new ArrayList<>();
        for (Marker marker : map.markers) {
            markers.add(marker.getTitle() + "@" + marker.getPosition());
        }
        assertEquals(Arrays.asList("Kaaba@" + kaaba, "Current position@" + user), markers);
    }

    @Test
    public void aPlaceSearchedByNameMovesTheQiblaThere() {
        Device.fix(51.5074, -0.1278);
        Phone phone = Phone.open(QiblaNewActivity.class);
        QiblaNewActivity screen = phone.front(QiblaNewActivity.class);
        // The third action button brings up the search field. Typing "Tokyo" and pressing the
        // search key moves both distance and bearing: 293.0° shows as "293° NW".
        phone.tap("thirdActionButton");
        phone.type("tv_search", "Tokyo");
        phone.enter("tv_search", EditorInfo.IME_ACTION_SEARCH);
        Device.settle(1000);

        assertEquals("Distance From Mecca 9471.863Km", screen.getBinding().distanceText.getText().toString());
        assertEquals(293.0, compassPage(screen).targetDegrees, 0.01);
        assertEquals("293° NW", compassPage(screen).getBinding().degreeText.getText().toString());
    }

    @Test
    public void theQiblaPagesStopListeningToTheSensorsWhenTheScreenIsLeft() {
        Device.fix(51.5074, -0.1278);
        Phone phone = Phone.open(MainActivity.class);
        phone.tap("qiblaButton");
        QiblaNewActivity screen = phone.front(QiblaNewActivity.class);
        List<QiblaCompassFragment> pages = new ArrayList<>();
        // Every page the pager has created is collected before leaving, stopping at the first
        // position with no fragment.
        for (int position = 0; page(screen, position) != null; position++) {
            pages.add(page(screen, position));
        }
        assertTrue(Device.listensToSensors(compassPage(screen).getSensorListener()));
        phone.back();
        for (QiblaCompassFragment page : pages) {
            // Every collected page must have unregistered, not only the compass page.
            assertFalse(Device.listensToSensors(page.getSensorListener()));
        }
    }

    /** Feeds a phone lying flat whose top points at this heading (degrees from magnetic north). */
    private static void heading(float degrees) {
        double radians = Math.toRadians(degrees);
        // Gravity points straight along z. The magnetic vector's horizontal part is (-30 sin θ, 30
        // cos θ), so at 0° it lies along the phone's top (+y) and at 90° it is (-30, 0); the -40
        // downward part stays constant.
        Device.heading(new float[]{0f, 0f, 9.81f}, new float[]{(float) (-30 * Math.sin(radians)), (float) (30 * Math.cos(radians)), -40f});
    }

    private static QiblaCompassFragment compassPage(QiblaNewActivity screen) {
        return page(screen, 0);
    }

    /** The page the pager shows at this position (FragmentStateAdapter tags it "f" + position). */
    private static QiblaCompassFragment page(QiblaNewActivity screen, int position) {
        // Null when the pager has not created that position, which ends the collecting loop in the
        // sensor test.
        return (QiblaCompassFragment) screen.getSupportFragmentManager().findFragmentByTag("f" + position);
    }
}
