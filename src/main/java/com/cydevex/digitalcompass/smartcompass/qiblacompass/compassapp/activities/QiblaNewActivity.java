/*
 * Runs the three-tab Qibla screen: a view pager backed by a SettingsPagerAdapter, three tab
 * buttons, three action buttons, a native ad frame and the compass sensor hookup. selectTab keeps
 * the tab texts, indicator lines, ad frame and pager page in step, and uses currentPage to skip
 * repeat selections. The lifecycle methods set the shared ScreenState.isStopped flag and clear or
 * restart the compass callbacks. The flag is false from onCreate or onResume until the next
 * onPause, onStop or onDestroy. The tab colors are resolved in onCreate, and selectTab needs them
 * before it can style the tabs correctly.
 */
package com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.CtaPlacement;
import app.core.KeyboardHider;
import app.listeners.ActivityBase;
import app.listeners.QiblaClickListener;
import app.listeners.SensorValueListener;
import app.ui.binding.QiblaNewBinding;
import app.ui.list.SettingsPagerAdapter;
import app.compass.ScreenType;
import app.ui2.AnalyticsLogger;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import kotlin.jvm.internal.Intrinsics;

import pager.PageChangeCallback;

import androidx.core.content.ContextCompat;

import state.ScreenState;

public final class QiblaNewActivity extends ActivityBase {
    public QiblaNewBinding binding;
    public KeyboardHider helper;
    /**
     * -1 matches no tab, so the first selectTab call always applies its styling, even for index 0.
     */
    public int currentPage = -1;
    /**
     * Both colors stay 0 until onCreate resolves them, so styling applied before then uses 0.
     */
    public int unselectedTextColor;
    public int selectedTextColor;

    public QiblaNewActivity() {
        super(3);
    }

    public final QiblaNewBinding getBinding() {
        QiblaNewBinding qiblaBinding = this.binding;
        if (qiblaBinding != null) {
            return qiblaBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    // Highlights the chosen tab, shows the ad frame only on the first two tabs and moves the pager
    public final void selectTab(int index) {
        // Reselecting the current page does nothing. An index outside 0 to 2 still updates
        // currentPage and the pager, but it changes no tab styling.
        if (index != currentPage) {
            currentPage = index;

            QiblaNewBinding b = getBinding();

            TextView[] textViews = new TextView[]{b.firstTabText, b.secondTabText, b.thirdTabText};
            View[] lines = new View[]{b.firstTabIndicator, b.secondTabIndicator, b.thirdTabIndicator};
            // The ad frame stays visible on tabs 0 and 1 and is hidden on tab 2; for example,
            // selectTab(2) sets it to GONE.
            View adUiContainer = b.adFrame;

            if (index == 0) {
                textViews[0].setTextColor(selectedTextColor);
                lines[0].setVisibility(View.VISIBLE);

                textViews[1].setTextColor(unselectedTextColor);
                lines[1].setVisibility(View.GONE);

                textViews[2].setTextColor(unselectedTextColor);
                lines[2].setVisibility(View.GONE);

                adUiContainer.setVisibility(View.VISIBLE);
            } else if (index == 1) {
                textViews[0].setTextColor(unselectedTextColor);
                lines[0].setVisibility(View.GONE);

                textViews[1].setTextColor(selectedTextColor);
                lines[1].setVisibility(View.VISIBLE);

                textViews[2].setTextColor(unselectedTextColor);
                lines[2].setVisibility(View.GONE);

                adUiContainer.setVisibility(View.VISIBLE);
            } else if (index == 2) {
                textViews[0].setTextColor(unselectedTextColor);
                lines[0].setVisibility(View.GONE);

                textViews[1].setTextColor(unselectedTextColor);
                lines[1].setVisibility(View.GONE);

                textViews[2].setTextColor(selectedTextColor);
                lines[2].setVisibility(View.VISIBLE);

                adUiContainer.setVisibility(View.GONE);
            }

            // The pager moves last, after the tab row already shows the new index.
            b.viewPager.setCurrentItem(index);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The flag is cleared before super.onCreate, so the check below sees false unless
        // something during super.onCreate or setContentView sets it again.
        ScreenState.isStopped = false;
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);

        if (!ScreenState.isStopped) {
            // initScreen is skipped if the shared flag became true during the steps above.
            initScreen(ScreenType.QIBLA_NEW_SCREEN, getBinding());
        }

        boolean nativeAdEnabled = AnalyticsLogger.showQiblaNative;
        LinearLayout adframe = getBinding().adFrame;
        setAdConfig("COMMON_NATIVE_KEY", nativeAdEnabled, adframe, false, CtaPlacement.SMALL_BOTTOM_CTA, "Qibla_Compass");

        // Both colors are resolved before the tab buttons get their listeners.
        unselectedTextColor = ContextCompat.getColor(getActivityContext(), R.color.unSelectedTabTextColor);
        selectedTextColor = ContextCompat.getColor(getActivityContext(), R.color.white);

        QiblaNewBinding b = getBinding();
        b.viewPager.setAdapter(new SettingsPagerAdapter(getActivityContext()));
        PageChangeCallback pageChangeCallback = new PageChangeCallback(3, this);
        b.viewPager.registerOnPageChangeCallback(pageChangeCallback);
        b.firstTabButton.setOnClickListener(new QiblaClickListener(this, 0));
        b.secondTabButton.setOnClickListener(new QiblaClickListener(this, 1));
        b.thirdTabButton.setOnClickListener(new QiblaClickListener(this, 2));
        // setAdapter replaces the adapter set above, so the pager keeps this one, which is built
        // with the activity itself.
        b.viewPager.setAdapter(new SettingsPagerAdapter(this));
        AnalyticsLogger.logEvent(getActivityContext(), "Qibla_compas_scr_launch");

        b.firstActionButton.setOnClickListener(new QiblaClickListener(this, 3));
        b.secondActionButton.setOnClickListener(new QiblaClickListener(this, 4));
        b.thirdActionButton.setOnClickListener(new QiblaClickListener(this, 5));

        // Compass rotation values are sent to this screen through a SensorValueListener tagged 0.
        getCompassManager().rotationListener = new SensorValueListener(0, this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ScreenState.isStopped = true;

        // Dropping the orientation callback leaves the compass manager with no callback for this
        // screen once it is destroyed.
        getCompassManager().orientationCallback = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        startCompass();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Orientation updates stop while the screen is paused; onResume starts the compass again
        // and refreshes the Qibla direction.
        getCompassManager().orientationCallback = null;
        ScreenState.isStopped = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag is cleared before startCompass and updateQiblaDirection, so any code reading
        // the shared flag sees the screen as active.
        ScreenState.isStopped = false;
        startCompass();
        updateQiblaDirection();
    }

    @Override
    public final void onStop() {
        super.onStop();
        ScreenState.isStopped = true;
    }
}
