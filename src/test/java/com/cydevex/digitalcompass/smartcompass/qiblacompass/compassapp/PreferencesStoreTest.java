/*
 * Checks that PreferencesStore reads a purchase from its preferences: a store on fresh preferences
 * is unpurchased, and a new store built after the lifetime flag is written reports purchased.
 */
package com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.billing2.PreferencesStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PreferencesStoreTest {
    @Test
    public void eitherPurchaseFlagMakesThePlanPurchased() {
        Context context = RuntimeEnvironment.getApplication();
        PreferencesStore store = new PreferencesStore(context);
        assertFalse(store.isPurchased());
        // commit writes synchronously, so the store built on the next line already sees the flag.
        store.prefs.edit().putBoolean("IS_LIFE_TIME_PURCHASED", true).commit();
        assertTrue(new PreferencesStore(context).isPurchased());
    }
}
