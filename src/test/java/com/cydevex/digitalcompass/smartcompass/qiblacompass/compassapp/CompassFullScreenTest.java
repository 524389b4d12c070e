/*
 * Robolectric tests that drive the full-screen compass through the Phone and Device helpers.
 * Sensor readings go in with Device.heading and locations with Device.fix; results are read back
 * from the activity's binding and stored preferences. FLAT, NORTH, EAST and needleEndAngle are
 * shared with CompassTypesTest. Several tests reopen a screen to show that choices stored in
 * preferences come back in a new activity.
 */
package com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Matrix;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.CompassFullScreenActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.CompassStyleActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.flags.AppFlags;
import app.ui.binding.CompassFullScreenBinding;

/** The full-screen compass, its lock, the style sheet and the style screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceGeocoder.class)
public class CompassFullScreenTest {
    /**
     * Accelerometer reading of a phone lying face up: gravity of 9.81 m/s² along +z, so pitch and
     * roll are 0.
     */
    static final float[] FLAT = {0f, 0f, 9.81f};
    /**
     * Magnetometer readings in µT, each of magnitude 50 (sqrt(30²+40²)). In NORTH the horizontal
     * part lies along +y, so the top of the phone faces magnetic north and the heading is 0°. In
     * EAST it lies along -x, so north is to the phone's left and the heading is 90°.
     */
    static final float[] NORTH = {0f, 30f, -40f};
    static final float[] EAST = {-30f, 0f, -40f};

    @Before
    public void phone() {
        Device.setUp();
        AppFlags.isBackgroundList = true;
    }

    @Test
    public void fedReadingsTurnTheNeedleAndPrintHeadingDirectionAndField() {
        Phone phone = Phone.open(MainActivity.class);
        // Reached through the main screen's button here, where the other tests open the full
        // screen directly.
        phone.tap("compassButton");
        CompassFullScreenBinding screen = phone.front(CompassFullScreenActivity.class).getBinding();

        Device.heading(FLAT, NORTH);
        assertEquals("0° N", screen.degreeText.getText().toString());
        Device.heading(FLAT, EAST);
        assertEquals("90° E", screen.degreeText.getText().toString());
        // The needle turns against the heading: at 90° E it ends at -90°, so the dial's north mark
        // still points north; 0.5° absorbs float rounding.
        assertEquals(-90f, needleEndAngle(screen.needle), 0.5f);
        // |(-30, 0, -40)| = 50 after the filter settles; the cast truncates just below it.
        assertEquals("49 uT", screen.magneticText.getText().toString());
    }

    @Test
    public void theLastFixShowsItsCoordinatesAndAnAddressWithNoLinesLeavesThePlaceEmpty() {
        // A null address gives the place no address lines, and the screen shows that as an empty
        // name.
        DeviceGeocoder.addPlace("Atlantic", 30.0, -40.0, null);
        Device.fix(30.0, -40.0);
        Phone phone = Phone.open(CompassFullScreenActivity.class);
        Device.settle(1000);
        CompassFullScreenBinding screen = phone.front(CompassFullScreenActivity.class).getBinding();
        assertEquals("30.0 N", screen.latitudeView.getText().toString());
        // A hemisphere letter replaces the sign: longitude -40.0 prints as 40.0 W.
        assertEquals("40.0 W", screen.longitudeView.getText().toString());
        assertEquals("", screen.nameView.getText().toString());
    }

    @Test
    public void theLockKeepsTheNeedleWhereItIsUntilUnlocked() {
        Phone phone = Phone.open(CompassFullScreenActivity.class);
        CompassFullScreenActivity screen = phone.front(CompassFullScreenActivity.class);
        Device.heading(FLAT, NORTH);

        phone.tap("lockButton");
        // CompassON defaults to false, so true here means the first tap stored the lock.
        assertTrue(screen.getSharedPreference().prefs.getBoolean("CompassON", false));
        Device.heading(FLAT, EAST);
        // While locked, the EAST reading is ignored and the text keeps the last heading.
        assertEquals("0° N", screen.getBinding().degreeText.getText().toString());

        phone.tap("lockButton");
        // Read with default true, so a pass proves false was written rather than the key being
        // removed.
        assertFalse(screen.getSharedPreference().prefs.getBoolean("CompassON", true));
        Device.heading(FLAT, EAST);
        assertEquals("90° E", screen.getBinding().degreeText.getText().toString());
    }

    @Test
    public void aDialAndBackgroundPickedInTheSheetAreStoredAndShownAgainLater() {
        Phone phone = Phone.open(CompassFullScreenActivity.class);
        phone.tap("menuButton");
        // Row 2 of the background list maps to compass_bg_2; tvCompassStyle then switches the list
        // to dials, where row 3 maps to dial_3_new, and ivApply applies both.
        phone.tapRow("rv_compass_background", 2);
        phone.tap("tvCompassStyle");
        // Gives the list time to switch to dials before a row is tapped.
        Device.settle(300);
        phone.tapRow("rv_compass_background", 3);
        phone.tap("ivApply");

        CompassFullScreenActivity screen = phone.front(CompassFullScreenActivity.class);
        assertEquals("compass_bg_2", screen.getSharedPreference().prefs.getString("COMPASS_BACKGROUND", null));
        assertEquals("dial_3_new", screen.getSharedPreference().prefs.getString("COMPASS_DIAL", null));

        // A new activity has only the stored preferences to go on, so matching drawables prove the
        // choice was kept.
        CompassFullScreenBinding reopened = Phone.open(CompassFullScreenActivity.class).front(CompassFullScreenActivity.class).getBinding();
        // getCreatedFromResId returns the resource id Robolectric loaded the drawable from.
        assertEquals(R.drawable.dial_3_new, shadowOf(reopened.compassDial.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.compass_bg_2, shadowOf(reopened.compassBackground.getBackground()).getCreatedFromResId());
    }

    @Test
    public void aBackgroundPickedOnTheStyleScreenIsMarkedStoredAndShownOnReturn() {
        Phone phone = Phone.open(CompassFullScreenActivity.class);
        phone.tap("menuButton");
        phone.tap("tvSeeAll");
        CompassStyleActivity styles = phone.front(CompassStyleActivity.class);
        Device.idleFor(400);
        phone.tapRow("list", 5);
        // The style screen stores both the picked position and the matching background name:
        // position 5 goes with compass_bg_5.
        assertEquals(5, styles.getSharedPreference().prefs.getInt("STYLE_SELECTED_POSITION", -1));
        assertEquals("compass_bg_5", styles.getSharedPreference().prefs.getString("COMPASS_BACKGROUND", null));

        phone.back();
        ImageView background = phone.front(CompassFullScreenActivity.class).getBinding().compassBackground;
        // Checked on return without reopening, so the full screen must reread the stored
        // background when it comes back to the front.
        assertEquals(R.drawable.compass_bg_5, shadowOf(background.getBackground()).getCreatedFromResId());
    }

    /** The angle the needle's rotation ends at, read from its animation's last frame. */
    static float needleEndAngle(View needle) {
        Animation animation = needle.getAnimation();
        // Resolves the animation's size-relative pivot against the needle before any frame is
        // computed.
        animation.initialize(needle.getWidth(), needle.getHeight(), needle.getWidth(), needle.getHeight());
        animation.setStartTime(0);
        Transformation transformation = new Transformation();
        // With the start time at 0, duration + 1 lies past the end, so this is the final frame.
        animation.getTransformation(animation.getDuration() + 1, transformation);
        float[] values = new float[9];
        transformation.getMatrix().getValues(values);
        // A rotation by θ puts cos θ at MSCALE_X and sin θ at MSKEW_Y, so atan2 returns θ; for
        // -90°, sin is -1 and cos is 0, and atan2(-1, 0) = -90°.
        return (float) Math.toDegrees(Math.atan2(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_X]));
    }
}
