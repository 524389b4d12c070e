/*
 * Drives the route finder screen: four travel-mode cards with icons, a start address field with
 * voice input, location and map-style buttons, and a native ad. updateSelection marks the card and
 * icon at one index as selected and all others as unselected. On its first call it fills the card
 * and icon lists from the binding. onCreate highlights the first mode, configures the ad, and
 * wires the controls to RouteFinderClickListener or RouteButtonClickListener instances. onResume
 * reapplies the keep-screen-on preference each time the screen comes back.
 */
package com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import app.ads.CtaPlacement;
import app.callbacks.CallbackAdapter;
import app.listeners.AddressEditorActionListener;
import app.listeners.InjectableActivityBase;
import app.listeners.RouteButtonClickListener;
import app.listeners.RouteFinderClickListener;
import app.ui.binding.RouteBinding;
import app.ui2.AnalyticsLogger;
import app.util.AppUtils;

import callback.ForwardingResultCallback;
import callback.ResultCallback;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class RouteFinderActivity extends InjectableActivityBase {

    /**
     * updateSelection fills this list once with the four mode cards in order; each position
     * matches the same position in iconViews.
     */
    public final ArrayList cardViews = new ArrayList();

    /**
     * This list runs parallel to cardViews: the icon at a position belongs to the card at that
     * position.
     */
    public final ArrayList iconViews = new ArrayList();

    /**
     * The travel mode starts as driving.
     */
    public String travelMode = "driving";
    public boolean isTracking;
    public boolean isNavigating;

    public RouteBinding binding;

    /**
     * Creating this launcher as a field registers it while the activity is being constructed,
     * before it starts, as registerForActivityResult requires.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(14, this));

    /**
     * This is the index of the card highlighted when the screen opens, which is the first card.
     */
    public static final int DEFAULT_MODE = 0;

    public RouteFinderActivity() {
        super(4);
    }

    // Highlights the card and icon of the chosen travel mode and resets the others
    public final void updateSelection(int selectedIndex) {
        int selectedColor = ContextCompat.getColor(getActivityContext(), R.color.main_itme_color);
        Context context = getActivityContext();
        TypedValue typedValue = new TypedValue();
        // Unselected cards take their color from the theme attribute selectedColor, which is
        // resolved on each call.
        context.getTheme().resolveAttribute(R.attr.selectedColor, typedValue, true);
        int unselectedColor = typedValue.data;
        int defaultIconColor = ContextCompat.getColor(getActivityContext(), R.color.travel_icon_color);
        int selectedIconColor = ContextCompat.getColor(getActivityContext(), R.color.allow_location);
        RouteBinding routeBinding = getBinding();

        // Both lists are empty only on the first call, so later calls reuse the same four views
        // instead of adding duplicates.
        if (cardViews.isEmpty()) {
            cardViews.add(routeBinding.firstModeCard);
            cardViews.add(routeBinding.secondModeCard);
            cardViews.add(routeBinding.thirdModeCard);
            cardViews.add(routeBinding.fourthModeCard);
        }

        if (iconViews.isEmpty()) {
            iconViews.add(routeBinding.firstModeIcon);
            iconViews.add(routeBinding.secondModeIcon);
            iconViews.add(routeBinding.thirdModeIcon);
            iconViews.add(routeBinding.fourthModeIcon);
        }

        int index = 0;
        // The loop visits every card once. For example, updateSelection(2) gives the third card
        // main_itme_color and an allow_location icon tint, and gives the other three the theme
        // color and travel_icon_color. An index outside 0 to 3 matches no card, so all four show
        // as unselected.
        if (index < cardViews.size()) {

            do {
                int position = index++;
                CardView cardView = (CardView) cardViews.get(position);
                if (selectedIndex == position) {
                    cardView.setCardBackgroundColor(selectedColor);
                    AppCompatImageView iconView = (AppCompatImageView) iconViews.get(position);
                    iconView.setImageTintList(ColorStateList.valueOf(selectedIconColor));
                } else {
                    cardView.setCardBackgroundColor(unselectedColor);
                    AppCompatImageView iconView = (AppCompatImageView) iconViews.get(position);
                    iconView.setImageTintList(ColorStateList.valueOf(defaultIconColor));
                }
            } while (index < cardViews.size());
        }

    }

    public final RouteBinding getBinding() {
        RouteBinding routeBinding = binding;
        if (routeBinding != null) {
            return routeBinding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be assigned before this point, or getBinding throws.
        setContentView(getBinding().root);
        AnalyticsLogger.logEvent(getActivityContext(), "Routefinder_scr_launch");

        // The default card is highlighted before any mode is clicked.
        updateSelection(DEFAULT_MODE);

        boolean nativeAdEnabled = AnalyticsLogger.showRouteFinderNative;
        LinearLayout adframe = getBinding().adframe;
        setAdConfig("COMMON_NATIVE_KEY", nativeAdEnabled, adframe, true, CtaPlacement.LARGE_BOTTOM_CTA, "route_finder_screen");

        RouteBinding b = getBinding();
        b.backButton.setOnClickListener(new RouteFinderClickListener(this, 0));

        b.etStartAddress.setOnEditorActionListener(new AddressEditorActionListener(b));
        // This launcher is registered in onCreate, which is still before the activity starts. Its
        // results go through a ForwardingResultCallback that wraps a CallbackAdapter holding this
        // binding.
        speechInputLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ForwardingResultCallback(new CallbackAdapter(this, 1, b), 9, this));

        b.firstModeCard.setOnClickListener(new RouteFinderClickListener(this, 3));
        b.secondModeCard.setOnClickListener(new RouteFinderClickListener(this, 4));
        b.thirdModeCard.setOnClickListener(new RouteFinderClickListener(this, 5));
        b.fourthModeCard.setOnClickListener(new RouteFinderClickListener(this, 6));
        b.currentAddressIcon.setOnClickListener(new RouteButtonClickListener(b, this));
        b.startButton.setOnClickListener(new RouteButtonClickListener(this, b));
        b.currentLocationButton.setOnClickListener(new RouteFinderClickListener(this, 7));
        b.mapStyleButton.setOnClickListener(new RouteFinderClickListener(this, 8));
        b.voiceButton.setOnClickListener(new RouteFinderClickListener(this, 1));
        b.clearButton.setOnClickListener(new RouteFinderClickListener(this, 2));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The preference is read on every resume, so a change stored elsewhere takes effect when
        // this screen returns.
        boolean keepScreenOn = getSharedPreference().isKeepScreenOn();
        AppUtils.setKeepScreenOn(getActivityContext(), keepScreenOn);
    }
}
