/*
 * Application class that attaches a wrapped base context, loads the saved language code, puts the
 * app font into the system default and monospace typefaces at startup, and tracks the foreground
 * activity. Its activity lifecycle callbacks keep currentActivity and the static
 * ActivityVisibility flags in step. Start and resume record the activity and decide whether an
 * app-open ad may show, pause marks the app as paused, and destroy resets all three.
 */
package com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;

import app.ads.BannerAdLoader;
import app.appopen.AppOpenAdManager;
import app.util.AppUtils;
import core.BaseApplication;
import helpers.ContextHelper;
import app.billing2.PreferencesStore;
import app.network.NetworkMonitoringUtil;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.PermissionActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.SplashActivity;
import com.google.android.gms.ads.AdActivity;

import state.ActivityVisibility;

import java.lang.reflect.Field;

public final class AppClass extends BaseApplication implements Application.ActivityLifecycleCallbacks {
    /**
     * Holds the application context from onCreate onward and stays null until onCreate has run.
     */
    public static Context appContext;
    public Activity currentActivity;
    public boolean isInitialized;
    public BannerAdLoader adHelper;
    public AppOpenAdManager sessionManager;
    public PreferencesStore mySharedPreference;
    public NetworkMonitoringUtil mNetworkMonitoringUtil;
    public boolean isResumed;

    
    @Override
    public final void attachBaseContext(Context context) {
        // A null context is attached as it is; any other context is wrapped by ContextHelper
        // before it is attached.
        if (context == null) {
            attachContext(context);
        } else {
            attachContext(ContextHelper.wrap(context));
        }
    }

    
    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
        ActivityVisibility.isPaused = false;
        // App-open ads are allowed only over ordinary screens: the splash screen, the permission
        // screen and the Google Mobile Ads AdActivity each set showAppOpen to false.
        ActivityVisibility.showAppOpen = !(activity instanceof SplashActivity) && !(activity instanceof PermissionActivity) && !(activity instanceof AdActivity);
    }

    
    @Override
    public final void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        PreferencesStore preferencesStore = this.mySharedPreference;
        // Falls back to "en" when no language code has been saved.
        AppUtils.languageCode = String.valueOf(preferencesStore.prefs.getString("SELECTED_LANGUAGE_CODE_KEY", "en"));
        try {
            // Replace the system monospace and default typefaces with the app font
            Typeface appFont =
                    Typeface.createFromAsset(this.getAssets(), "poppins-regular.ttf");
            // Each field is replaced in its own try block, so a failed reflective write to
            // MONOSPACE still lets DEFAULT be replaced.
            try {
                Field field = Typeface.class.getDeclaredField("MONOSPACE");
                field.setAccessible(true);
                field.set(null, appFont);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                Field field = Typeface.class.getDeclaredField("DEFAULT");
                field.setAccessible(true);
                field.set(null, appFont);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } catch (Exception noFont) {
            // Font asset not available: the system typefaces stay in use
        }
    }

    
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    
    @Override
    public final void onActivityDestroyed(Activity activity) {
        currentActivity = null;
        ActivityVisibility.showAppOpen = false;
        ActivityVisibility.isPaused = false;
    }

    
    @Override
    public final void onActivityPaused(Activity activity) {
        // Pause only sets the flag, so currentActivity keeps pointing at the paused activity until
        // another activity starts or resumes, or an activity is destroyed.
        ActivityVisibility.isPaused = true;
    }

    
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    
    @Override
    public final void onActivityStarted(Activity activity) {
        currentActivity = activity;
        ActivityVisibility.isPaused = false;
        // Start applies the same rule as resume, so the flags are already set before
        // onActivityResumed runs for the same activity.
        ActivityVisibility.showAppOpen = !(activity instanceof SplashActivity) && !(activity instanceof PermissionActivity) && !(activity instanceof AdActivity);
    }

    
    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
