package com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.SplashActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void firstRunGoesFromSplashToWelcome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
    }
}
