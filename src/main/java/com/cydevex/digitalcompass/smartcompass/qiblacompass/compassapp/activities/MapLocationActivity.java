/*
 * Shows the map location screen. onCreate sets the layout, hides the action bar and configures a
 * native ad in the banner container. It then asks the map controller for a location with a
 * ResultDispatcher holding the view binding, and attaches listeners for back, four place buttons
 * and my-location. onResume only reapplies the keep-screen-on preference. The binding field must
 * be set before onCreate runs, or onCreate throws.
 */
package com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities;

import android.os.Bundle;
import android.widget.LinearLayout;

import location.ResultDispatcher;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.ActionBar;

import app.util.AppUtils;

import app.listeners.InjectableActivityBase;
import app.listeners.MapInfoClickListener;
import app.listeners.MapLocationClickListener;

import app.ads.CtaPlacement;

import app.ui2.AnalyticsLogger;

import app.ui.binding.MapBinding;

public final class MapLocationActivity extends InjectableActivityBase {
    public static final int DEFAULT_CODE = 0;
    public MapBinding binding;

    public MapLocationActivity() {
        super(3);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding is read once into a local; if it was never assigned, onCreate throws
        // UninitializedPropertyAccessException before any view work.
        MapBinding mapBinding = this.binding;
        if (mapBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setContentView(mapBinding.root);
        AnalyticsLogger.logEvent(getActivityContext(), "Map_location_scr_launch");
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        boolean adEnabled = AnalyticsLogger.mapAdEnabled;
        LinearLayout bannerContainer = mapBinding.bannerContainer;
        // Unlike the other screens, this one passes the adChoicesVisible setting instead of false.
        setAdConfig("COMMON_NATIVE_KEY", adEnabled, bannerContainer, AnalyticsLogger.adChoicesVisible, CtaPlacement.LARGE_BOTTOM_CTA, "MapLocation");
        final MapBinding binding = mapBinding;
        // 0.0 and 0.0 mean "use the current fix". The ResultDispatcher receives the
        // load result together with this binding.
        getMapController().fetchLocation(this, 0.0d, 0.0d, new ResultDispatcher(0, binding));
        // MapLocationClickListener uses index 0 for the back button and 1 for the my-location
        // button.
        binding.backButton.setOnClickListener(new MapLocationClickListener(this, 0));
        // Each place button gets the binding and its own index from 0 to 3.
        binding.placeButton0.setOnClickListener(new MapInfoClickListener(this, binding, 0));
        binding.placeButton1.setOnClickListener(new MapInfoClickListener(this, binding, 1));
        binding.placeButton2.setOnClickListener(new MapInfoClickListener(this, binding, 2));
        binding.placeButton3.setOnClickListener(new MapInfoClickListener(this, binding, 3));
        binding.myLocationButton.setOnClickListener(new MapLocationClickListener(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reapplied on each resume so the keep-screen-on setting stays current.
        AppUtils.setKeepScreenOn(getActivityContext(), getSharedPreference().isKeepScreenOn());
    }
}
