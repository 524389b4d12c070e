/*
 * Robolectric tests of the compass-type screen's six pager pages. Each page is a CompassFragment
 * whose fromWhere argument picks its kind: standard and digital compass, camera and telescope over
 * a CameraX preview, and satellite and normal maps. Pages are found by their adapter tags, fed
 * headings and locations through Device, and checked through their bindings. The last tests check
 * that pages out of view stop listening to sensors and that a screen closed early is left alone
 * when its delayed map set-up comes due.
 */
package com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.CompassTypeActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.MainActivity;
import com.google.android.gms.maps.GoogleMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.camera.CameraFragment;
import app.camera.CompassFragment;
import app.ui.binding.CompassBinding;

/** The six compass types, each tab kind with its own logic. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceGeocoder.class)
public class CompassTypesTest {
    @Before
    public void phone() {
        Device.setUp();
    }

    @Test
    public void eachTabShowsItsOwnPageUnderItsTitle() {
        Device.grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Phone phone = Phone.open(MainActivity.class);
        phone.tap("compassTypesButton");
        CompassTypeActivity screen = phone.front(CompassTypeActivity.class);
        // The layout's second tab carries the "camera" ids and the third the "digital" ids.
        String[][] tabs = {
                {"standardCompassTab", "Standard", "Standard Compass"},
                {"cameraCompassTab", "Digital", "Digital Compass"},
                {"digitalCompassTab", "Camera", "Camera Compass"},
                {"telescopeCompassTab", "Telescope", "Telescope Compass"},
                {"satelliteCompassTab", "Satellite", "Satellite Compass"},
                {"mapCompassTab", "Map", "Map Compass"},
        };
        // Selected tab labels are expected in white, resolved from resources so a colour change in
        // the theme keeps the test in step.
        int white = ContextCompat.getColor(screen, R.color.white);
        for (int i = 0; i < tabs.length; i++) {
            // Table order matches pager position, so tapping tab i must bring page i to the front.
            phone.tap(tabs[i][0]);
            assertEquals(tabs[i][2], screen.getBinding().screenName.getText().toString());
            assertEquals(i, screen.getBinding().viewPager.getCurrentItem());
            // fromWhere equal to i ties each position to its own kind of page.
            assertEquals(i, page(screen, i).getArguments().getInt("fromWhere"));
            // The tab view is a ViewGroup whose first child is the label's TextView.
            TextView label = (TextView) ((android.view.ViewGroup) phone.view(tabs[i][0])).getChildAt(0);
            assertEquals(tabs[i][1], label.getText().toString());
            assertEquals(white, label.getCurrentTextColor());
        }
    }

    @Test
    public void theStandardPageTurnsItsNeedleToTheFedHeading() {
        Phone phone = Phone.open(CompassTypeActivity.class);
        Device.heading(CompassFullScreenTest.FLAT, CompassFullScreenTest.EAST);
        // With no tab tapped, the pager is on position 0, the standard page.
        CompassBinding standard = page(phone.front(CompassTypeActivity.class), 0).getBinding();
        assertEquals("90° E", standard.degreeText.getText().toString());
        // Same needle rule as on the full screen: heading 90° ends at -90°.
        assertEquals(-90f, CompassFullScreenTest.needleEndAngle(standard.needle), 0.5f);
        // The standard page hides the bottom panel that the digital page shows.
        assertEquals(View.GONE, standard.bottomPanel.getVisibility());
    }

    @Test
    public void theDigitalPageAddsThePositionAndTheFieldStrength() {
        DeviceGeocoder.addPlace("Westminster", 51.5074, -0.1278, "Westminster, London SW1A, UK");
        Device.fix(51.5074, -0.1278);
        Phone phone = Phone.open(CompassTypeActivity.class);
        phone.tap("cameraCompassTab");
        // Gives the location and its address lookup time to reach the page before the heading is
        // fed.
        Device.settle(1000);
        Device.heading(CompassFullScreenTest.FLAT, CompassFullScreenTest.NORTH);
        CompassBinding digital = page(phone.front(CompassTypeActivity.class), 1).getBinding();
        assertEquals("0° N", digital.degreeText.getText().toString());
        assertEquals(View.VISIBLE, digital.bottomPanel.getVisibility());
        // Coordinates keep all four decimals, and the negative longitude prints as 0.1278 W.
        assertEquals("51.5074 N", digital.latitudeView.getText().toString());
        assertEquals("0.1278 W", digital.longitudeView.getText().toString());
        // NORTH also has magnitude 50 µT (sqrt(30²+40²)), so the truncated value matches the
        // full-screen test's 49.
        assertEquals("49 uT", digital.tvMagneticField.getText().toString());
    }

    @Test
    public void cameraAndTelescopePagesBindACameraPreviewBehindTheDial() throws Exception {
        Device.grant(Manifest.permission.CAMERA);
        Phone phone = Phone.open(CompassTypeActivity.class);
        CompassTypeActivity screen = phone.front(CompassTypeActivity.class);
        // Because of the id swap noted in the first test, digitalCompassTab opens position 2, the
        // camera page.
        phone.tap("digitalCompassTab");
        CameraFragment camera = boundCamera(page(screen, 2));
        // isBound confirms the preview use case is attached to the camera provider.
        assertTrue(camera.cameraProvider.isBound(camera.preview));

        phone.tap("telescopeCompassTab");
        CompassFragment telescope = page(screen, 3);
        // The telescope page shows its overlay and hides the side panel, yet binds its own camera
        // preview the same way.
        assertEquals(View.VISIBLE, telescope.getBinding().telescopeView.getVisibility());
        assertEquals(View.GONE, telescope.getBinding().sidePanel.getVisibility());
        CameraFragment telescopeCamera = boundCamera(telescope);
        assertTrue(telescopeCamera.cameraProvider.isBound(telescopeCamera.preview));
    }

    @Test
    public void satelliteAndMapPagesCentreTheMapOnTheFixWithTheirOwnTypeAndZoom() {
        DeviceGeocoder.addPlace("Westminster", 51.5074, -0.1278, "Westminster, London SW1A, UK");
        Device.fix(51.5074, -0.1278);
        Phone phone = Phone.open(CompassTypeActivity.class);
        CompassTypeActivity screen = phone.front(CompassTypeActivity.class);
        phone.tap("satelliteCompassTab");
        // Long enough for the delayed map set-up to come due, the same wait the last test relies
        // on; settle then lets the location arrive.
        Device.idleFor(2100);
        Device.settle(1000);
        // Satellite uses MAP_TYPE_SATELLITE at zoom 16, one step closer than the normal map's 15.
        assertMap(page(screen, 4).mMap, GoogleMap.MAP_TYPE_SATELLITE, 16f);

        phone.tap("mapCompassTab");
        Device.idleFor(2100);
        Device.settle(1000);
        assertMap(page(screen, 5).mMap, GoogleMap.MAP_TYPE_NORMAL, 15f);
    }

    @Test
    public void pagesLeftBehindStopTakingHeadingsAndFixesAndTheOneBackInFrontTakesThemAgain() {
        // The first round opens and closes the screen, then feeds a heading and a new location
        // while only MainActivity is in front, so the reopened screen starts after updates it
        // never received.
        Device.fix(51.5074, -0.1278);
        Phone phone = Phone.open(MainActivity.class);
        phone.tap("compassTypesButton");
        phone.back();
        phone.front(MainActivity.class);
        Device.heading(CompassFullScreenTest.FLAT, CompassFullScreenTest.EAST);
        Device.fix(40.4168, -3.7038);
        phone.pump();

        phone.tap("compassTypesButton");
        CompassTypeActivity screen = phone.front(CompassTypeActivity.class);
        CompassFragment standard = page(screen, 0);
        phone.tap("satelliteCompassTab");
        // Two tabs away from page 0, so it is no longer the selected page.
        phone.tap("mapCompassTab");
        // compassListener() is the page's sensor listener, and Device reports whether it is still
        // registered.
        assertFalse("the page left behind listens to no sensor", Device.listensToSensors(standard.compassListener()));
        // NORTH is fed while page 0 is away, so only a reading taken after it returns can make it
        // show 90° E.
        Device.heading(CompassFullScreenTest.FLAT, CompassFullScreenTest.NORTH);
        Device.fix(51.5074, -0.1278);
        phone.pump();
        phone.tap("standardCompassTab");
        Device.heading(CompassFullScreenTest.FLAT, CompassFullScreenTest.EAST);
        // Showing 90° E proves the page registered its listener again on coming back.
        assertEquals("90° E", page(screen, 0).getBinding().degreeText.getText().toString());
    }

    @Test
    public void aScreenClosedBeforeItsMapIsSetUpIsLeftAloneWhenTheSetUpFallsDue() {
        Device.fix(51.5074, -0.1278);
        Phone phone = Phone.open(MainActivity.class);
        phone.tap("compassTypesButton");
        phone.tap("mapCompassTab");
        // Back closes the screen before the map set-up's delay has passed.
        phone.back();
        Device.idleFor(2100);
        // No assertion beyond this: the test passes if the delayed set-up throws nothing and
        // MainActivity is still in front.
        phone.front(MainActivity.class);
    }

    private static void assertMap(GoogleMap map, int type, float zoom) {
        // Fails first with "map ready" when the page's mMap is still null.
        assertNotNull("map ready", map);
        assertEquals(type, map.getMapType());
        // Delta 0: the page must set exactly 16 or 15.
        assertEquals(zoom, map.getCameraPosition().zoom, 0f);
        // The camera target must equal the location to within 1e-6 degrees.
        assertEquals(51.5074, map.getCameraPosition().target.latitude, 1e-6);
        assertEquals(-0.1278, map.getCameraPosition().target.longitude, 1e-6);
    }

    /** The page the pager shows at this position (FragmentStateAdapter tags it "f" + position). */
    static CompassFragment page(CompassTypeActivity screen, int position) {
        return (CompassFragment) screen.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    /** The page's camera fragment, once CameraX has started and bound it (CameraX works on its own threads). */
    private static CameraFragment boundCamera(CompassFragment page) throws InterruptedException {
        // The camera lives in a child fragment inside the page's fragmentContainerView.
        Fragment child = page.getChildFragmentManager().findFragmentById(R.id.fragmentContainerView);
        CameraFragment camera = (CameraFragment) child;
        // Polls at most 100 rounds; each advances the main looper by 50 ms and sleeps 20 ms of
        // real time, so there are about 2 s of real waiting at most.
        for (int i = 0; i < 100 && (camera.camera == null); i++) {
            Device.idleFor(50);
            Thread.sleep(20);
        }
        // Fails with "camera bound" if no camera was bound within those rounds.
        assertNotNull("camera bound", camera.camera);
        return camera;
    }
}
