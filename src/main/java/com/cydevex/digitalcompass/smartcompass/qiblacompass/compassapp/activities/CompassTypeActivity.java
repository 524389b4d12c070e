/*
 * Compass type screen with six tabs, a matching ViewPager2 and a banner. selectTab switches tabs:
 * it ignores a repeat of the current index, colours the chosen label with the selected colour and
 * the rest with the unselected colour, and shows only the chosen content view. It also sets the
 * title, shows or hides the ad frame and moves the pager. onCreate must resolve both text colours
 * before any tab is selected, because selectTab reads them. Tab click listeners get codes 0 to 5
 * in tab order, plus 6 and 7 for back and menu.
 */
package com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.list.FeaturePagerAdapter;
import banner.BannerLoader;
import app.ui2.AnalyticsLogger;
import androidx.core.content.ContextCompat;
import app.listeners.CompassTypeClickListener;
import app.listeners.InjectableActivityBase;
import app.listeners.ScrollRunnable;
import pager.PageChangeCallback;
import tabs.TabState;
import app.ui.binding.ViewPagerBinding;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;

public final class CompassTypeActivity extends InjectableActivityBase {
    public static final int DEFAULT_CODE = 0;
    
    /**
     * Resolved from unSelectedTabTextColor in onCreate; it holds 0, a fully transparent colour,
     * until then, and selectTab would paint labels with that value.
     */
    public int unselectedTextColor;
    public ViewPagerBinding binding;
    /**
     * Starts at -1, which matches no tab, so the first call to selectTab with any index from 0 to
     * 5 always goes through.
     */
    public int selectedIndex = -1;
    /**
     * Resolved from the white colour resource in onCreate.
     */
    public int selectedTextColor;

    public CompassTypeActivity() {
        super(1);
    }

    public final ViewPagerBinding getBinding() {
        return binding;
    }

    /**
     * TabState.isChanging is reset before the repeat check, so it becomes false even when the call
     * returns early.
     */
    public final void selectTab(int index, boolean force) {
        TabState.isChanging = false;
        if (index == selectedIndex) {
            return;
        }
        // The index is stored before any view changes, so an index outside 0 to 5 matches no case
        // below but is still recorded and still passed to the pager.
        selectedIndex = index;

        // The views are read into locals once, and all six label and content pairs are set in
        // every case, so nothing from an earlier selection survives.
        ViewPagerBinding binding = getBinding();
        View mapCompassIndicator = binding.mapCompassIndicator;
        // The ad frame is visible for tabs 0 to 3 and GONE for tabs 4 and 5.
        View adFrame = binding.adFrame;
        View mapCompassContent = binding.mapCompassContent;
        TextView mapCompassText = binding.mapCompassText;
        View satelliteCompassContent = binding.satelliteCompassContent;
        TextView satelliteCompassText = binding.satelliteCompassText;
        View telescopeCompassContent = binding.telescopeCompassContent;
        TextView telescopeCompassText = binding.telescopeCompassText;
        View digitalCompassContent = binding.digitalCompassContent;
        TextView digitalCompassText = binding.digitalCompassText;
        View cameraCompassContent = binding.cameraCompassContent;
        TextView cameraCompassText = binding.cameraCompassText;
        View standardCompassContent = binding.standardCompassContent;
        TextView standardCompassText = binding.standardCompassText;

        // Every case follows one pattern: the chosen tab's label gets selectedTextColor and its
        // content is VISIBLE, while every other label gets unselectedTextColor and its content is
        // GONE, so exactly one content view stays visible.
        switch (index) {
            case 0:
                updateTitle(0);

                // Only tabs 0 and 5, the first and last, post a ScrollRunnable, with mode 0 and
                // mode 1; post queues it on the view's message queue, so it runs after this method
                // returns.
                mapCompassIndicator.post(new ScrollRunnable(binding, 0));
                standardCompassText.setTextColor(selectedTextColor);
                standardCompassContent.setVisibility(View.VISIBLE);
                cameraCompassText.setTextColor(unselectedTextColor);
                cameraCompassContent.setVisibility(View.GONE);
                digitalCompassText.setTextColor(unselectedTextColor);
                digitalCompassContent.setVisibility(View.GONE);
                telescopeCompassText.setTextColor(unselectedTextColor);
                telescopeCompassContent.setVisibility(View.GONE);
                satelliteCompassText.setTextColor(unselectedTextColor);
                satelliteCompassContent.setVisibility(View.GONE);
                mapCompassText.setTextColor(unselectedTextColor);
                mapCompassContent.setVisibility(View.GONE);
                // The frame is set in every case, not only in tabs 4 and 5, so it comes back after
                // those tabs hid it.
                adFrame.setVisibility(View.VISIBLE);
                break;
            // For example, selectTab(1) after selectTab(0) moves selectedIndex from 0 to 1, gives
            // the camera label selectedTextColor, hides the standard content, shows the camera
            // content and moves the pager to page 1.
            case 1:
                updateTitle(1);

                standardCompassText.setTextColor(unselectedTextColor);
                standardCompassContent.setVisibility(View.GONE);
                cameraCompassText.setTextColor(selectedTextColor);
                cameraCompassContent.setVisibility(View.VISIBLE);
                digitalCompassText.setTextColor(unselectedTextColor);
                digitalCompassContent.setVisibility(View.GONE);
                telescopeCompassText.setTextColor(unselectedTextColor);
                telescopeCompassContent.setVisibility(View.GONE);
                satelliteCompassText.setTextColor(unselectedTextColor);
                satelliteCompassContent.setVisibility(View.GONE);
                mapCompassText.setTextColor(unselectedTextColor);
                mapCompassContent.setVisibility(View.GONE);
                adFrame.setVisibility(View.VISIBLE);

                break;
            case 2:
                updateTitle(2);

                standardCompassText.setTextColor(unselectedTextColor);
                standardCompassContent.setVisibility(View.GONE);
                cameraCompassText.setTextColor(unselectedTextColor);
                cameraCompassContent.setVisibility(View.GONE);
                digitalCompassText.setTextColor(selectedTextColor);
                digitalCompassContent.setVisibility(View.VISIBLE);
                telescopeCompassText.setTextColor(unselectedTextColor);
                telescopeCompassContent.setVisibility(View.GONE);
                satelliteCompassText.setTextColor(unselectedTextColor);
                satelliteCompassContent.setVisibility(View.GONE);
                mapCompassText.setTextColor(unselectedTextColor);
                mapCompassContent.setVisibility(View.GONE);
                adFrame.setVisibility(View.VISIBLE);
                break;
            case 3:
                updateTitle(3);

                standardCompassText.setTextColor(unselectedTextColor);
                standardCompassContent.setVisibility(View.GONE);
                cameraCompassText.setTextColor(unselectedTextColor);
                cameraCompassContent.setVisibility(View.GONE);
                digitalCompassText.setTextColor(unselectedTextColor);
                digitalCompassContent.setVisibility(View.GONE);
                telescopeCompassText.setTextColor(selectedTextColor);
                telescopeCompassContent.setVisibility(View.VISIBLE);
                satelliteCompassText.setTextColor(unselectedTextColor);
                satelliteCompassContent.setVisibility(View.GONE);
                mapCompassText.setTextColor(unselectedTextColor);
                mapCompassContent.setVisibility(View.GONE);
                adFrame.setVisibility(View.VISIBLE);
                break;
            case 4:
                updateTitle(4);
                standardCompassText.setTextColor(unselectedTextColor);
                standardCompassContent.setVisibility(View.GONE);
                cameraCompassText.setTextColor(unselectedTextColor);
                cameraCompassContent.setVisibility(View.GONE);
                digitalCompassText.setTextColor(unselectedTextColor);
                digitalCompassContent.setVisibility(View.GONE);
                telescopeCompassText.setTextColor(unselectedTextColor);
                telescopeCompassContent.setVisibility(View.GONE);
                satelliteCompassText.setTextColor(selectedTextColor);
                satelliteCompassContent.setVisibility(View.VISIBLE);
                mapCompassText.setTextColor(unselectedTextColor);
                mapCompassContent.setVisibility(View.GONE);
                adFrame.setVisibility(View.GONE);
                break;
            case 5:
                updateTitle(5);
                mapCompassIndicator.post(new ScrollRunnable(binding, 1));
                standardCompassText.setTextColor(unselectedTextColor);
                standardCompassContent.setVisibility(View.GONE);
                cameraCompassText.setTextColor(unselectedTextColor);
                cameraCompassContent.setVisibility(View.GONE);
                digitalCompassText.setTextColor(unselectedTextColor);
                digitalCompassContent.setVisibility(View.GONE);
                telescopeCompassText.setTextColor(unselectedTextColor);
                telescopeCompassContent.setVisibility(View.GONE);
                satelliteCompassText.setTextColor(unselectedTextColor);
                satelliteCompassContent.setVisibility(View.GONE);
                mapCompassText.setTextColor(selectedTextColor);
                mapCompassContent.setVisibility(View.VISIBLE);
                adFrame.setVisibility(View.GONE);
                break;
        }

        // The pager moves last, after the labels and content are updated; a later call with the
        // same index returns at the guard instead of repeating this work.
        binding.viewPager.setCurrentItem(index);
    }

    /**
     * Sets the screenName label from a string resource chosen by index 0 to 5; any other index
     * leaves the current text unchanged.
     */
    public final void updateTitle(int screenType) {
        TextView screenName = getBinding().screenName;
        switch (screenType) {
            case 0:
                screenName.setText(getString(R.string.standard_compass));
                break;
            case 1:
                screenName.setText(getString(R.string.digital_compass));
                break;
            case 2:
                screenName.setText(getString(R.string.camera_compass_text));
                break;
            case 3:
                screenName.setText(getString(R.string.telescope_compass));
                break;
            case 4:
                screenName.setText(getString(R.string.satelite_compass_text));
                break;
            case 5:
                screenName.setText(getString(R.string.map_compass_text));
                break;
        }
    }

    
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout comes from the binding, so binding must already be set when this line runs.
        setContentView(getBinding().getRoot());
        // The banner is requested first, using the showCompassTypeBanner flag and the shared
        // LOAD_BANNER_TYPE.
        boolean showBanner = AnalyticsLogger.showCompassTypeBanner;
        String loadBannerType = AnalyticsLogger.LOAD_BANNER_TYPE;
        LinearLayout adFrame = getBinding().adFrame;
        BannerLoader.loadBanner(this, showBanner, loadBannerType, adFrame);
        // Both text colours are resolved here, before the listeners are attached, because
        // selectTab paints the labels with them.
        unselectedTextColor = ContextCompat.getColor(getActivityContext(),
                R.color.unSelectedTabTextColor);
        selectedTextColor = ContextCompat.getColor(getActivityContext(), R.color.white);

        ViewPagerBinding binding = getBinding();
        FeaturePagerAdapter pagerAdapter = new FeaturePagerAdapter(getActivityContext());
        ViewPager2 viewPager = binding.viewPager;
        viewPager.setAdapter(pagerAdapter);
        // The page change callback is registered with mode 2 and a reference to this activity.
        PageChangeCallback pageChangeCallback = new PageChangeCallback(2, this);
        viewPager.registerOnPageChangeCallback(pageChangeCallback);

        // Click listener codes 0 to 5 follow the tab order used by the cases in selectTab:
        // standard, camera, digital, telescope, satellite, map.
        CompassTypeClickListener standardTabListener = new CompassTypeClickListener(this, 0);
        binding.standardCompassTab.setOnClickListener(standardTabListener);

        CompassTypeClickListener cameraTabListener = new CompassTypeClickListener(this, 1);
        binding.cameraCompassTab.setOnClickListener(cameraTabListener);

        CompassTypeClickListener digitalTabListener = new CompassTypeClickListener(this, 2);
        binding.digitalCompassTab.setOnClickListener(digitalTabListener);

        CompassTypeClickListener telescopeTabListener = new CompassTypeClickListener(this, 3);
        binding.telescopeCompassTab.setOnClickListener(telescopeTabListener);

        CompassTypeClickListener satelliteTabListener = new CompassTypeClickListener(this, 4);
        binding.satelliteCompassTab.setOnClickListener(satelliteTabListener);

        CompassTypeClickListener mapTabListener = new CompassTypeClickListener(this, 5);
        binding.mapCompassTab.setOnClickListener(mapTabListener);

        // Codes 6 and 7 go to the back and menu buttons, on the same listener class.
        CompassTypeClickListener backListener = new CompassTypeClickListener(this, 6);
        binding.backButton.setOnClickListener(backListener);

        CompassTypeClickListener menuListener = new CompassTypeClickListener(this, 7);
        binding.menuButton.setOnClickListener(menuListener);

    }

}
