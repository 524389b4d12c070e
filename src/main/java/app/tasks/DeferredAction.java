/*
 * Wraps a target, an integer kind and an argument so that a later run() performs one billing,
 * premium screen, weather, ad, location or camera step on them. run() copies the three final
 * fields into locals, and a switch on kind picks a case that casts target and argument to what it
 * needs. Cases 10 and 11 pass Play Billing results to a PremiumActivity through the
 * BillingManager's listener. Cases 3 and 4 fill premium and weather views. Cases 5 to 9 show an
 * interstitial, report a location error, wire the map and fetch a location, set up zoom on a
 * camera preview, and pick and bind a camera.
 */
package app.tasks;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ProgressBar;

import com.android.billingclient.api.Purchase;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.PremiumActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.WeatherActivity;
import kotlin.jvm.internal.Intrinsics;

import app.billing2.BillingManager;

import app.ui.binding.PremiumBinding;

import app.interstitial.InterstitialManager;

import app.camera.QiblaCompassFragment;
import app.camera.ZoomTouchListener;
import app.camera.CameraFragment;
import androidx.camera.core.CameraSelector;
import com.google.common.util.concurrent.ListenableFuture;

import app.util.AppUtils;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Future;

import app.listeners.PremiumActionHandler;

import com.android.billingclient.api.ProductDetails;
import androidx.camera.core.CameraInfoUnavailableException;
import androidx.camera.lifecycle.ProcessCameraProvider;
import app.compass.LocationMapController;
import app.results.ResultListener;
import app.ui.binding.CameraBinding;

/**
 * Runs one of several deferred tasks, chosen by kind. Target and argument are cast to the types
 * each case expects, so a wrong pairing throws ClassCastException. Any kind without its own case
 * does nothing. (The library kinds 1, 2, 12 to 22 and the default transport dispatch are in
 * DeferredActionLibraryRoles.java.txt.)
 */
public final class DeferredAction implements Runnable
{
    /**
     * Second operand. Its expected type depends on kind; in case 11 it is the BillingManager,
     * while case 10 takes the manager as target.
     */
    public final Object argument;
    public final Object target;
    /**
     * Selects the case in run(). The constructor does not check it.
     */
    public final int kind;

    public DeferredAction(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final Object target = this.target;
        final Object argument = this.argument;
        // Stays LENS_FACING_FRONT unless the back camera is found in case 7.
        int lensFacing = CameraSelector.LENS_FACING_FRONT;
        switch (kind) {
            case 11: {
                final List list = (List)target;
                final BillingManager billingManager = (BillingManager)argument;
                // These Kotlin checks fail fast with an exception if either value is null, before
                // anything is read.
                Intrinsics.checkNotNullParameter(list, "$p1");
                Intrinsics.checkNotNullParameter(billingManager, "this$0");
                // Same as !list.isEmpty(). A non-empty product list fills the prices, and an empty
                // one is reported as a purchase error further down.
                if (true ^ list.isEmpty()) {
                    final PremiumActionHandler premiumActionHandler = billingManager.listener;
                    if (premiumActionHandler != null) {
                        final HashMap detailsMap = new HashMap();
                        for (final ProductDetails details : (List<ProductDetails>) list) {
                            final String productId = details.getProductId();
                            // Products with a null or empty id are skipped. If two products share
                            // an id, the later one replaces the earlier in the map.
                            if (!TextUtils.isEmpty((CharSequence)productId)) {
                                Intrinsics.checkNotNull(productId);
                                detailsMap.put(productId, details);
                            }
                        }
                        try {
                            final PremiumActivity activity = premiumActionHandler.activity;
                            // The map is assigned even when it is empty, which replaces any
                            // earlier map on the activity.
                            activity.productDetailsMap = detailsMap;
                            // Prices are set and active subscriptions are queried only if at least
                            // one product had an id.
                            if (!detailsMap.isEmpty()) {
                                final PremiumBinding binding = activity.getBinding();
                                // Each price is looked up by product id together with an ISO 8601
                                // billing period: P1W is one week, P1M one month and P1Y one year.
                                binding.txtWeeklyPrice.setText((CharSequence)PremiumActivity.getFormattedPrice(activity, "weekly_subscription_id", "P1W"));
                                binding.txtMonthlyPrice.setText((CharSequence)PremiumActivity.getFormattedPrice(activity, "monthly_subscription", "P1M"));
                                binding.txtYearlyPrice.setText((CharSequence)PremiumActivity.getFormattedPrice(activity, "yearly_subscription", "P1Y"));
                                activity.getSubscriptionHelper().queryActiveSubscriptions();
                            }
                            return;
                        }
                        catch (final Exception ignored) {
                            return;
                        }
                    }
                    return;
                }
                // Reached only for an empty product list. The user sees a purchase error if a
                // listener is attached; otherwise control falls to the final return.
                final PremiumActionHandler handler = billingManager.listener;
                if (handler != null) {
                    handler.showPurchaseError();
                    return;
                }
                break;
            }
            case 10: {
                final BillingManager manager = (BillingManager)target;
                final Purchase purchase = (Purchase)argument;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                Intrinsics.checkNotNullParameter(purchase, "$purchase");
                final PremiumActionHandler handler = manager.listener;
                if (handler != null) {
                    try {
                        final boolean acknowledged = purchase.isAcknowledged();
                        final PremiumActivity premiumActivity = handler.activity;
                        // An acknowledged purchase is stored and the plan is confirmed at once. An
                        // unacknowledged one is only sent for acknowledgement, and onPlanSelected
                        // is not called on this path.
                        if (acknowledged) {
                            premiumActivity.getSubscriptionHelper().setPurchase(purchase);
                            handler.onPlanSelected();
                            return;
                        }
                        premiumActivity.getSubscriptionHelper().acknowledgePurchase(purchase);
                        return;
                    }
                    catch (final Exception ignored) {
                        return;
                    }
                }
                break;
            }
            case 9: {
                final QiblaCompassFragment qiblaCompassFragment = (QiblaCompassFragment)target;
                final Bundle bundle = (Bundle)argument;
                // MapView needs onCreate before getMapAsync; the fragment itself receives the
                // map-ready callback.
                qiblaCompassFragment.getBinding().mapView.onCreate(bundle);
                qiblaCompassFragment.getBinding().mapView.getMapAsync(qiblaCompassFragment);
                final LocationMapController mapController = qiblaCompassFragment.mapController;
                if (mapController == null) {
                    // An uninitialized mapController throws here. The throw null after it is never
                    // reached and only ends the branch for the compiler.
                    Intrinsics.throwUninitializedPropertyAccessException("mapController");
                    throw null;
                }
                // Fetches the location with 0.0, 0.0 and a ResultDispatcher built from 4 and the
                // fragment.
                mapController.fetchLocation(qiblaCompassFragment.requireActivity(), 0.0, 0.0, new location.ResultDispatcher(4, qiblaCompassFragment));
                return;
            }
            case 8: {
                final CameraBinding cameraBinding = (CameraBinding)target;
                final CameraFragment cameraFragment = (CameraFragment)argument;
                final View previewView = cameraBinding.previewView;
                // setOnTouchListener replaces any earlier listener on the preview. Touches go to a
                // ScaleGestureDetector that uses the fragment's scaleListener.
                previewView.setOnTouchListener(new ZoomTouchListener(new ScaleGestureDetector(previewView.getContext(), cameraFragment.scaleListener), cameraBinding, cameraFragment));
                return;
            }
            case 7: {
                final CameraFragment cameraFragment = (CameraFragment)target;
                final Future future = (ListenableFuture)argument;
                try {
                    // get() waits for the provider. If the future failed, the exception is caught
                    // at the end of the case, and no lens is set and nothing is bound.
                    final ProcessCameraProvider cameraProvider = (ProcessCameraProvider)future.get();
                    // The provider is stored before selection because the front-camera check reads
                    // it back from this field.
                    cameraFragment.cameraProvider = cameraProvider;
                    // Prefer the back camera, fall back to the front one.
                    selectCamera: {
                        if (cameraProvider != null) {
                            final CameraSelector defaultBackCamera = CameraSelector.DEFAULT_BACK_CAMERA;
                            try {
                                if (!cameraProvider.hasCamera(defaultBackCamera)) {
                                    throw new IllegalArgumentException("No back camera");
                                }
                                // A front-camera match leaves lensFacing at LENS_FACING_FRONT.
                                lensFacing = CameraSelector.LENS_FACING_BACK;
                                break selectCamera;
                            }
                            catch (final IllegalArgumentException | CameraInfoUnavailableException ignored) {}
                        }
                        final ProcessCameraProvider frontProvider = cameraFragment.cameraProvider;
                        if (frontProvider != null) {
                            final CameraSelector defaultFrontCamera = CameraSelector.DEFAULT_FRONT_CAMERA;
                            try {
                                if (!frontProvider.hasCamera(defaultFrontCamera)) {
                                    throw new IllegalArgumentException("No front camera");
                                }
                                break selectCamera;
                            }
                            catch (final IllegalArgumentException | CameraInfoUnavailableException ignored) {}
                        }
                        // With neither camera present, this exception is caught by the outer
                        // catch, so lensFacing and the use cases stay unchanged.
                        throw new IllegalStateException("Back and front camera are unavailable");
                    }
                    // This line is reached only through break selectCamera, so lensFacing is
                    // LENS_FACING_BACK or LENS_FACING_FRONT here.
                    cameraFragment.lensFacing = lensFacing;
                    cameraFragment.bindCameraUseCases();
                }
                catch (final Exception ignored) {}
                return;
            }
            case 6: {
                final ResultListener resultListener = (ResultListener)target;
                final Activity activity = (Activity)argument;
                // Resolves the location-not-found message from the activity's resources and passes
                // it to the listener as an error.
                resultListener.onError(activity.getString(R.string.can_not_find_location));
                return;
            }
            case 5: {
                final InterstitialManager interstitialManager = (InterstitialManager)target;
                final Activity activity = (Activity)argument;
                interstitialManager.show(activity);
                return;
            }
            case 4: {
                final WeatherActivity weatherActivity = (WeatherActivity)target;
                final List forecast = (List)argument;
                final ProgressBar progressbar = weatherActivity.getBinding().progressbar;
                AppUtils.setVisible(progressbar, false);
                final ProgressBar progressbar2 = weatherActivity.getBinding().progressbar2;
                AppUtils.setVisible(progressbar2, false);
                // The adapter's hasCurrent flag is set before the forecast list is submitted. Both
                // progress bars are hidden first.
                weatherActivity.getNextWeatherAdapter().hasCurrent = true;
                weatherActivity.getNextWeatherAdapter().submitList(forecast);
                return;
            }
            case 3: {
                final PremiumActivity premiumActivity = (PremiumActivity)target;
                final ProductDetails productDetails = (ProductDetails)argument;
                final PremiumBinding binding = premiumActivity.getBinding();
                String price;
                // A null product, or one with no one-time offer, leaves price null. For example, a
                // subscription-only product shows an empty txtPrice, because TextView shows null
                // as empty text.
                if (productDetails != null) {
                    final ProductDetails.OneTimePurchaseOfferDetails priceInfo = productDetails.getOneTimePurchaseOfferDetails();
                    if (priceInfo != null) {
                        price = priceInfo.getFormattedPrice();
                    }
                    else {
                        price = null;
                    }
                }
                else {
                    price = null;
                }
                binding.txtPrice.setText(price);
                return;
            }
        }
        // Kinds without a case end here, and so do cases 10 and 11 when the manager has no
        // listener.
        return;
    }
}
