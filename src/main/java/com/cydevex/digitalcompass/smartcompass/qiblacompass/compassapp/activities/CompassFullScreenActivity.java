/*
 * Full-screen compass screen. It shows a banner, sets up the compass screen, picks which controls
 * to show from the location permission, applies the saved dial, background and lock state, and
 * wires the buttons and touch area to listeners. onStart and onResume start the compass, and
 * onResume also refreshes it and reapplies keep-screen-on and the saved images. The shared
 * ForegroundState.isInBackground flag is cleared on create and resume, and set on pause, stop and
 * destroy.
 */
package com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.ui.list.CompassStyleAdapter;
import banner.BannerLoader;
import app.ui2.AnalyticsLogger;
import app.ui2.CompassUi;
import app.util.AppUtils;
import foreground.ForegroundState;
import androidx.appcompat.app.AppCompatActivity;
import app.listeners.ActivityClickListener;
import app.listeners.ActivityBase;
import app.listeners.CompassTouchListener;
import listeners.FullScreenClickListener;
import app.listeners.MagneticFieldListener;
import app.compass.ScreenType;
import app.ui.binding.CompassFullScreenBinding;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;


public final class CompassFullScreenActivity extends ActivityBase {
    public CompassStyleAdapter mCompassAdapter;
    public boolean styleSheetOpen;

    public CompassFullScreenBinding binding;

    /**
     * These defaults match the defaults used when COMPASS_DIAL and COMPASS_BACKGROUND are read
     * from preferences.
     */
    public String pickedDial = "compass_screen_dial";
    public String pickedBackground = "default_bg_image";

    public CompassFullScreenActivity() {
        super(0);
    }

    /**
     * When shouldShow is true, shows the four compass controls and makes imageView15 INVISIBLE,
     * which keeps its space in the layout. Otherwise it removes the four controls with GONE and
     * shows imageView15 in their place.
     */
    public final void setControlsVisible(boolean shouldShow) {
        CompassFullScreenBinding binding = getBinding();
        View imageView15 = binding.imageView15;
        View qiblaArrowFs = binding.qiblaArrowFs;
        View imageView17 = binding.imageView17;
        View imageView16 = binding.imageView16;
        View imageView18 = binding.imageView18;

        if (shouldShow) {
            imageView18.setVisibility(View.VISIBLE);
            imageView16.setVisibility(View.VISIBLE);
            imageView17.setVisibility(View.VISIBLE);
            qiblaArrowFs.setVisibility(View.VISIBLE);
            imageView15.setVisibility(View.INVISIBLE);
        } else {
            imageView18.setVisibility(View.GONE);
            imageView16.setVisibility(View.GONE);
            imageView17.setVisibility(View.GONE);
            qiblaArrowFs.setVisibility(View.GONE);
            imageView15.setVisibility(View.VISIBLE);
        }
    }

    
    public final CompassFullScreenBinding getBinding() {
        return this.binding;
    }

    public final CompassStyleAdapter getCompassAdapter() {
        return this.mCompassAdapter;
    }


    @Override
    public final void onCreate(Bundle bundle) {
        // The flag is cleared before super.onCreate, so initScreen below runs unless something
        // during super.onCreate sets it back to true.
        ForegroundState.isInBackground = false;
        super.onCreate(bundle);
        setContentView(getBinding().getRoot());
        boolean showBanner = AnalyticsLogger.showFullScreenBanner;
        String loadBannerType = AnalyticsLogger.LOAD_BANNER_TYPE;
        LinearLayout adFrame = getBinding().adFrame;
        BannerLoader.loadBanner(this, showBanner, loadBannerType, adFrame);
        if (!ForegroundState.isInBackground) {
            initScreen(ScreenType.COMPASS_FULL_SCREEN, getBinding());
        }
        // Without location permission, the compass controls are hidden and imageView15 is shown
        // instead.
        if (CompassUi.hasLocationPermission(getActivityContext())) {
            setControlsVisible(true);
        } else {
            setControlsVisible(false);
        }
        CompassFullScreenBinding binding = getBinding();
        // imageView15 gets listener mode 0; the lock, menu and action buttons get modes 1, 2 and 3
        // of the same listener class.
        FullScreenClickListener permissionListener = new FullScreenClickListener(this, 0);
        binding.imageView15.setOnClickListener(permissionListener);
        // The lock icon mirrors the CompassON preference, which reads as false, and so shows as
        // unlocked, when it has never been saved.
        if (getSharedPreference().prefs.getBoolean("CompassON", false)) {
            getBinding().lockButton.setImageResource(R.drawable.locked_ic);
        } else {
            getBinding().lockButton.setImageResource(R.drawable.unlock_ic);
        }

        FullScreenClickListener lockListener = new FullScreenClickListener(this, 1);
        binding.lockButton.setOnClickListener(lockListener);
        CompassFullScreenBinding backgroundBinding = getBinding();

        AppCompatActivity context = getActivityContext();
        String background = getSharedPreference().prefs.getString("COMPASS_BACKGROUND", "default_bg_image");

        // The drawable is looked up by the name stored in preferences, with "default_bg_image"
        // used when nothing has been saved.
        int backgroundId = CompassUi.getDrawableId(context, background);
        backgroundBinding.compassBackground.setBackgroundResource(backgroundId);

        CompassFullScreenBinding dialBinding = getBinding();
        AppCompatActivity dialContext = getActivityContext();
        String dial = getSharedPreference().prefs.getString("COMPASS_DIAL", "compass_screen_dial");

        int dialId = CompassUi.getDrawableId(dialContext, dial);
        dialBinding.compassDial.setImageResource(dialId);
        FullScreenClickListener menuListener = new FullScreenClickListener(this, 2);
        binding.menuButton.setOnClickListener(menuListener);
        CompassTouchListener touchListener = new CompassTouchListener(0, this);
        binding.touchArea.setOnTouchListener(touchListener);
        ActivityClickListener toggleListener = new ActivityClickListener(this, 0, binding);
        binding.toggleButton.setOnClickListener(toggleListener);
        FullScreenClickListener backListener = new FullScreenClickListener(this, 3);
        binding.actionButton.setOnClickListener(backListener);
        // Orientation updates reach the screen through a MagneticFieldListener that holds this
        // activity and its binding.
        getCompassManager().rotationListener = new MagneticFieldListener(this, binding);
    }


    
    @Override
    public final void onDestroy() {
        super.onDestroy();
        ForegroundState.isInBackground = true;
        // The heading callback is cleared on destroy as well as on pause.
        getCompassManager().orientationCallback = null;
    }

    
    @Override
    public final void onPause() {
        super.onPause();
        // The callback is set to null on pause; startCompass in onResume runs again when the
        // screen returns.
        getCompassManager().orientationCallback = null;
        ForegroundState.isInBackground = true;
    }

    
    @Override
    public final void onResume() {
        super.onResume();
        ForegroundState.isInBackground = false;
        // startCompass also runs in onStart, so a normal start calls it twice, once from each
        // method, before refreshCompass.
        startCompass();
        refreshCompass();

        // Keep-screen-on is reapplied on every resume, so a change to the saved setting takes
        // effect on return.
        boolean isKeepScreenOn = getSharedPreference().isKeepScreenOn();
        AppUtils.setKeepScreenOn(getActivityContext(), isKeepScreenOn);
        CompassFullScreenBinding binding = getBinding();
        AppCompatActivity context = getActivityContext();
        // The background and dial are read again from preferences, as in onCreate, so a style
        // saved on another screen is shown when this one resumes.
        String background = getSharedPreference().prefs.getString("COMPASS_BACKGROUND", "default_bg_image");

        int backgroundId = CompassUi.getDrawableId(context, background);
        binding.compassBackground.setBackgroundResource(backgroundId);
        CompassFullScreenBinding dialBinding = getBinding();
        AppCompatActivity dialContext = getActivityContext();
        String dial = getSharedPreference().prefs.getString("COMPASS_DIAL", "compass_screen_dial");

        int dialId = CompassUi.getDrawableId(dialContext, dial);
        dialBinding.compassDial.setImageResource(dialId);
    }

    
    @Override
    public final void onStart() {
        super.onStart();
        startCompass();
    }

    
    @Override
    public final void onStop() {
        super.onStop();
        ForegroundState.isInBackground = true;
    }
}
