/*
 * Runs LevelMeterActivity, feeds it accelerometer readings through Device.sensor, and checks the
 * angle text and the bubble position. It also checks that calibration and the bubble colour are
 * kept in PreferencesStore across a reopen, and that the screen adds one network callback when it
 * opens and removes it when it closes. Each reading is followed by 300 ms of looper time, so the
 * screen has redrawn before a test reads the text.
 */
package com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.LevelMeterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.billing2.PreferencesStore;

/** The level meter's bubble and angles, calibration and bubble colour. */
@RunWith(RobolectricTestRunner.class)
public class LevelMeterTest {
    @Before
    public void phone() {
        Device.setUp();
    }

    /**
     * Sends 300 identical accelerometer readings, advances the looper 300 ms, and returns what
     * angleText shows at that point.
     */
    private static String tilt(Phone phone, float x, float y, float z) {
        Device.sensor(Sensor.TYPE_ACCELEROMETER, x, y, z);
        Device.idleFor(300);
        return ((TextView) phone.view("angleText")).getText().toString();
    }

    @Test
    public void fedTiltsMoveTheBubbleAndTheAngles() {
        Phone phone = Phone.open(LevelMeterActivity.class);
        View bubble = phone.front(LevelMeterActivity.class).getBinding().centerBubble;
        // Gravity lies wholly along z, so the phone is flat and both angles read 0°.
        assertEquals("x: 0°    y:0°", tilt(phone, 0f, 0f, 9.8f));
        float flatX = bubble.getX();

        // The reading (4.9, 0, 8.5) has a length of about 9.81 and leans about 30° towards x,
        // because atan(4.9/8.5) is about 29.96°; the screen shows 29.9°, and the bubble moves by
        // more than 0.5 px.
        assertEquals("x: 29.9°    y:0°", tilt(phone, 4.9f, 0f, 8.5f));
        assertNotEquals(flatX, bubble.getX(), 0.5f);
    }

    @Test
    public void pastFiftyFiveDegreesOnOneAxisOnlyTheOtherIsShown() {
        Phone phone = Phone.open(LevelMeterActivity.class);
        // With gravity wholly along x the x axis is past 55°, so the screen shows only y; with
        // gravity along y it shows only x.
        assertEquals("y: 0°", tilt(phone, 9.8f, 0f, 0f));
        assertEquals("x: 0°", tilt(phone, 0f, 9.8f, 0f));
    }

    @Test
    public void setTakesTheCurrentTiltAsLevelAndResetClearsIt() {
        Phone phone = Phone.open(LevelMeterActivity.class);
        tilt(phone, 4.9f, 0f, 8.5f);
        // Set makes the current tilt the new zero, so the same reading then shows 0° on both axes,
        // even after the screen reopens; Reset brings back the raw 29.9°.
        phone.tap("btnCalibrate").tap("txtSet");
        assertEquals("x: 0°    y:0°", tilt(phone, 4.9f, 0f, 8.5f));

        phone.back();
        phone = Phone.open(LevelMeterActivity.class);
        assertEquals("x: 0°    y:0°", tilt(phone, 4.9f, 0f, 8.5f));

        phone.tap("btnCalibrate").tap("txtReset");
        assertEquals("x: 29.9°    y:0°", tilt(phone, 4.9f, 0f, 8.5f));
    }

    @Test
    public void theChosenBubbleColourIsStoredAndShownAgain() {
        Phone phone = Phone.open(LevelMeterActivity.class);
        // Tapping the colour row at adapter position 3 stores 3 as the bubble position.
        phone.tapRow("rvColors", 3);
        assertEquals(3, new PreferencesStore(Device.app()).getBubblePos());

        phone.back();
        phone = Phone.open(LevelMeterActivity.class);
        RecyclerView colours = phone.view("rvColors");
        // RecyclerView creates view holders only during layout, so without this measure and layout
        // pass findViewHolderForAdapterPosition would have no holders to return.
        colours.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        colours.layout(0, 0, 1080, 400);
        assertEquals(View.VISIBLE, colours.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.ivChecked).getVisibility());
        assertEquals(View.INVISIBLE, colours.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivChecked).getVisibility());
    }

    @Test
    public void theScreenOpensAgainAfterClosingAndRegistersOneNetworkCallback() {
        ConnectivityManager connectivity = (ConnectivityManager) Device.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The counts are compared with the value before opening, so callbacks registered by other
        // code do not affect the test: opening adds one, closing removes it, and reopening adds
        // one again.
        int before = shadowOf(connectivity).getNetworkCallbacks().size();
        Phone phone = Phone.open(LevelMeterActivity.class);
        assertEquals(before + 1, shadowOf(connectivity).getNetworkCallbacks().size());
        phone.back();
        assertEquals(before, shadowOf(connectivity).getNetworkCallbacks().size());

        phone = Phone.open(LevelMeterActivity.class);
        assertEquals(before + 1, shadowOf(connectivity).getNetworkCallbacks().size());
        assertEquals("x: 0°    y:0°", tilt(phone, 0f, 0f, 9.8f));
    }
}
