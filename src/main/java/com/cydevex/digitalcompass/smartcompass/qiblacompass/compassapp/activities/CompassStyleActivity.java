/*
 * Compass style list screen. onCreate shows the native ad frame and a progress bar, reads from the
 * intent whether to show the list, and connects the adapter's selection callback and the back
 * button. It also posts a task to run 300 ms later on the base handler. initViews hands an
 * interstitial request to showAdWithFrequency.
 */
package com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities;

import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.ui.list.CompassStyleAdapter;
import app.ui2.AnalyticsLogger;
import app.util.AppUtils;
import app.listeners.ActivityFinisher;
import app.listeners.CompassStyleBackgroundListener;
import app.listeners.CompassStyleClickListener;
import app.listeners.CompassStyleRunnable;
import app.listeners.InjectableActivityBase;
import app.ads.CtaPlacement;
import app.ui.binding.ListBinding;

final public class CompassStyleActivity extends InjectableActivityBase {
    public CompassStyleAdapter mCompassAdapter;

    public boolean showList;

    public ListBinding binding;

    public CompassStyleActivity() {
        super(0);
    }


    @Override
    public final void initViews() {
        // Whether this ad shows depends on showCompassStyleInter and on showAdWithFrequency;
        // ActivityFinisher mode 0 is the callback handed to it.
        showAdWithFrequency(getActivityContext(), "Compass_Style", AnalyticsLogger.showCompassStyleInter,
                new ActivityFinisher(this, 0), "COMPASS_STYLE_INTER_KEY", -1L);
    }

    public final ListBinding getBinding() {
        return this.binding;
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().getRoot());
        boolean shouldShow = AnalyticsLogger.showCompassStyleNative;
        LinearLayout adframe = getBinding().adframe;
        setAdConfig("COMMON_NATIVE_KEY", shouldShow, adframe,
                false, CtaPlacement.SMALL_BOTTOM_CTA, "Compass_Style");
        // Defaults to true when the launching intent carries no "list" extra.
        showList = getIntent().getBooleanExtra("list", true);
        mCompassAdapter.styleSelectListener = new CompassStyleBackgroundListener(this);
        ProgressBar progressBar = getBinding().progressBar;
        // The progress bar is made visible before the delayed task is posted, so it is on screen
        // during the 300 ms wait.
        AppUtils.setVisible(progressBar, true);


        Handler handler = getBaseHandler();
        CompassStyleRunnable runnable = new CompassStyleRunnable(this, 0);
        handler.postDelayed(runnable, 300L);

        ListBinding binding = getBinding();
        CompassStyleClickListener backListener = new CompassStyleClickListener(this, 0);
        binding.actionButton.setOnClickListener(backListener);
    }


    
    @Override
    public final void onPause() {
        super.onPause();
    }

    
    @Override
    public final void onResume() {
        super.onResume();
        // Keep-screen-on is reapplied from the saved preference on each resume.
        boolean isKeepScreenOn = getSharedPreference().isKeepScreenOn();
        AppUtils.setKeepScreenOn(getActivityContext(), isKeepScreenOn);
    }
}
