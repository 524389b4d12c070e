/*
 * Runs FlashLightActivity on the simulated phone from Device and checks the torch state by reading
 * the camera service through Device.torchOn. The blink slider sets a period. The tests move the
 * main-looper clock with idleFor to watch the torch turn on and off. The tests also check that the
 * chosen level is saved in PreferencesStore and restored when the screen reopens, and that a phone
 * without a flash gets only a dialog.
 */
package com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.SeekBar;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.FlashLightActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.billing2.PreferencesStore;

/** The torch toggle, its blink speed and the no-flash dialog. */
@RunWith(RobolectricTestRunner.class)
public class FlashLightTest {
    @Before
    public void phone() {
        Device.setUp();
    }

    /** Moves the blink-speed slider as a user would. */
    private static void speed(Phone phone, int level) {
        // The slider is found by its view-id name, and pump afterwards lets the change reach the
        // torch before the test reads it.
        SeekBar slider = phone.view("slider");
        slider.setProgress(level);
        phone.pump();
    }

    @Test
    public void theToggleTurnsTheTorchOnAndOff() {
        // At level 0 each tap on endIcon switches the torch, and the state holds steady between
        // taps.
        Phone phone = Phone.open(FlashLightActivity.class);
        speed(phone, 0);
        phone.tap("endIcon");
        assertTrue(Device.torchOn());
        phone.tap("endIcon");
        assertFalse(Device.torchOn());
    }

    @Test
    public void aBlinkLevelTogglesTheTorchAtItsPeriodAndIsRemembered() {
        Phone phone = Phone.open(FlashLightActivity.class);
        // At level 3 the torch turns on at once, goes off after 300 ms and comes back on after
        // another 300 ms.
        speed(phone, 3);
        phone.tap("endIcon");
        assertTrue(Device.torchOn());
        Device.idleFor(300);
        assertFalse(Device.torchOn());
        Device.idleFor(300);
        assertTrue(Device.torchOn());

        // Closing the screen turns the torch off and stores 3 as a long; reopening the screen puts
        // the slider back at 3.
        phone.back();
        assertFalse(Device.torchOn());
        assertEquals(3L, new PreferencesStore(Device.app()).getFlashLight());
        phone = Phone.open(FlashLightActivity.class);
        assertEquals(3, ((SeekBar) phone.view("slider")).getProgress());
    }

    @Test
    public void levelZeroKeepsTheTorchSteady() {
        Phone phone = Phone.open(FlashLightActivity.class);
        speed(phone, 0);
        phone.tap("endIcon");
        // Two seconds at level 0 with no change shows that the light does not blink.
        Device.idleFor(2000);
        assertTrue(Device.torchOn());

        // Moving the slider to 0 while it blinks also leaves a steady light.
        speed(phone, 5);
        // At level 5 the torch is already off 200 ms after the switch.
        Device.idleFor(200);
        assertFalse(Device.torchOn());
        speed(phone, 0);
        Device.idleFor(2000);
        assertTrue(Device.torchOn());
    }

    @Test
    public void withoutAFlashTheToggleOnlyShowsTheNoFlashDialog() {
        // The flag is turned off after setUp and before the screen opens, so only this test has no
        // flash; the camera characteristics still report a flash.
        shadowOf(Device.app().getPackageManager()).setSystemFeature("android.hardware.camera.flash", false);
        Phone phone = Phone.open(FlashLightActivity.class);
        phone.tap("endIcon");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(phone.texts().contains(Device.app().getString(R.string.support_flashlight)));
        assertFalse(Device.torchOn());
        // The activity's own flashOn field stays false as well, along with the camera's torch.
        assertFalse(phone.front(FlashLightActivity.class).flashOn);
    }
}
