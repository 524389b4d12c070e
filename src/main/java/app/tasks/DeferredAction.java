package app.tasks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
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
    public final Object argument;
    public final Object target;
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
        // Stays 0 unless the back camera is found in case 7.
        int lensFacing = 0;
        switch (kind) {
            case 11: {
                final List list = (List)target;
                final BillingManager billingManager = (BillingManager)argument;
                Intrinsics.checkNotNullParameter(list, "$p1");
                Intrinsics.checkNotNullParameter(billingManager, "this$0");
                // A non-empty list maps product ids to details and skips empty ids; a repeated id
                // keeps the last entry. An empty list reports onProductsEmpty instead.
                if (true ^ list.isEmpty()) {
                    final PremiumActionHandler premiumActionHandler = billingManager.listener;
                    if (premiumActionHandler != null) {
                        final HashMap detailsMap = new HashMap();
                        for (final ProductDetails details : (List<ProductDetails>) list) {
                            final String productId = details.getProductId();
                            if (!TextUtils.isEmpty((CharSequence)productId)) {
                                Intrinsics.checkNotNull(productId);
                                detailsMap.put(productId, details);
                            }
                        }
                        // Any exception while updating the premium screen is swallowed.
                        try {
                            final PremiumActivity activity = premiumActionHandler.activity;
                            activity.productDetailsMap = detailsMap;
                            // Prices and the purchase query run only when at least one id is left
                            // after filtering.
                            if (!detailsMap.isEmpty()) {
                                final PremiumBinding binding = activity.getBinding();
                                binding.txtWeeklyPrice.setText((CharSequence)PremiumActivity.getFormattedPrice2(activity, "weekly_subscription_id", "P1W"));
                                binding.txtMonthlyPrice.setText((CharSequence)PremiumActivity.getFormattedPrice2(activity, "monthly_subscription", "P1M"));
                                binding.txtYearlyPrice.setText((CharSequence)PremiumActivity.getFormattedPrice2(activity, "yearly_subscription", "P1Y"));
                                activity.getSubscriptionHelper().queryActiveSubscriptions();
                            }
                            return;
                        }
                        catch (final Exception ex4) {
                            return;
                        }
                    }
                    return;
                }
                final PremiumActionHandler premiumActionHandler2 = billingManager.listener;
                if (premiumActionHandler2 != null) {
                    premiumActionHandler2.showPurchaseError();
                    return;
                }
                break;
            }
            case 10: {
                final BillingManager billingManager2 = (BillingManager)target;
                final Purchase purchase = (Purchase)argument;
                Intrinsics.checkNotNullParameter(billingManager2, "this$0");
                Intrinsics.checkNotNullParameter(purchase, "$purchase");
                final PremiumActionHandler premiumActionHandler3 = billingManager2.listener;
                if (premiumActionHandler3 != null) {
                    try {
                        // A missing "acknowledged" key counts as acknowledged. Such a purchase is
                        // granted at once; otherwise it is acknowledged first.
                        final boolean optBoolean = purchase.isAcknowledged();
                        final PremiumActivity premiumActivity = premiumActionHandler3.activity;
                        if (optBoolean) {
                            premiumActivity.getSubscriptionHelper().setPurchase(purchase);
                            premiumActionHandler3.onPlanSelected();
                            return;
                        }
                        premiumActivity.getSubscriptionHelper().acknowledgePurchase(purchase);
                        return;
                    }
                    catch (final Exception ex5) {
                        return;
                    }
                }
                break;
            }
            case 9: {
                final QiblaCompassFragment qiblaCompassFragment = (QiblaCompassFragment)target;
                final Bundle bundle = (Bundle)argument;
                final int from_WHERE_DEFAULT = QiblaCompassFragment.FROM_WHERE_DEFAULT;
                Intrinsics.checkNotNullParameter(qiblaCompassFragment, "this$0");
                // The map view gets its saved state through onCreate before the asynchronous map
                // request.
                qiblaCompassFragment.getBinding().mapView.onCreate(bundle);
                qiblaCompassFragment.getBinding().mapView.getMapAsync(qiblaCompassFragment);
                final LocationMapController mapController = qiblaCompassFragment.mapController;
                // A missing map controller always ends in an exception, because throw null follows
                // the call.
                if (mapController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mapController");
                    throw null;
                }
                mapController.fetchLocation(qiblaCompassFragment.requireActivity(), 0.0, 0.0, new location.ResultDispatcher(4, qiblaCompassFragment));
                return;
            }
            case 8: {
                final CameraBinding cameraBinding = (CameraBinding)target;
                final CameraFragment cameraFragment = (CameraFragment)argument;
                final int default_FLAG = CameraFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(cameraBinding, "$this_with");
                Intrinsics.checkNotNullParameter(cameraFragment, "this$0");
                final View previewView = cameraBinding.previewView;
                final Display display = previewView.getDisplay();
                Integer value;
                if (display != null) {
                    value = display.getDisplayId();
                }
                else {
                    value = null;
                }
                // Pinch gestures on the preview go to ZoomTouchListener, which uses the fragment's
                // scale listener.
                previewView.setOnTouchListener((View.OnTouchListener)new ZoomTouchListener(new ScaleGestureDetector(previewView.getContext(), (ScaleGestureDetector.OnScaleGestureListener)cameraFragment.scaleListener), cameraBinding, cameraFragment));
                return;
            }
            case 7: {
                final CameraFragment cameraFragment2 = (CameraFragment)target;
                final Future future = (ListenableFuture)argument;
                final int default_FLAG2 = CameraFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(cameraFragment2, "this$0");
                Intrinsics.checkNotNullParameter(future, "$cameraProviderFuture");
                try {
                    final ProcessCameraProvider cameraProvider = (ProcessCameraProvider)future.get();
                    cameraFragment2.cameraProvider = cameraProvider;
                    // Prefer the back camera, fall back to the front one.
                    selectCamera: {
                        if (cameraProvider != null) {
                            final CameraSelector defaultBackCamera = CameraSelector.DEFAULT_BACK_CAMERA;
                            try {
                                if (!cameraProvider.hasCamera(defaultBackCamera)) {
                                    throw new IllegalArgumentException("No back camera");
                                }
                                // 1 marks the back camera. A front-camera match leaves lensFacing
                                // at 0.
                                lensFacing = 1;
                                break selectCamera;
                            }
                            catch (final IllegalArgumentException | CameraInfoUnavailableException ex6) {}
                        }
                        final ProcessCameraProvider cameraProvider2 = cameraFragment2.cameraProvider;
                        if (cameraProvider2 != null) {
                            final CameraSelector defaultFrontCamera = CameraSelector.DEFAULT_FRONT_CAMERA;
                            try {
                                if (!cameraProvider2.hasCamera(defaultFrontCamera)) {
                                    throw new IllegalArgumentException("No front camera");
                                }
                                break selectCamera;
                            }
                            catch (final IllegalArgumentException | CameraInfoUnavailableException ex7) {}
                        }
                        // This and any failure of future.get are swallowed by the outer catch, so
                        // bindCameraUseCases is then never called.
                        throw new IllegalStateException("Back and front camera are unavailable");
                    }
                    cameraFragment2.lensFacing = lensFacing;
                    cameraFragment2.bindCameraUseCases();
                }
                catch (final Exception ex8) {}
                return;
            }
            case 6: {
                final ResultListener resultListener = (ResultListener)target;
                final Activity activity = (Activity)argument;
                Intrinsics.checkNotNullParameter(resultListener, "$listener");
                Intrinsics.checkNotNullParameter(activity, "$context");
                resultListener.onError(((Context)activity).getString(R.string.can_not_find_location));
                return;
            }
            case 5: {
                final InterstitialManager interstitialManager = (InterstitialManager)target;
                final Activity activity2 = (Activity)argument;
                Intrinsics.checkNotNullParameter(interstitialManager, "this$0");
                Intrinsics.checkNotNullParameter(activity2, "$activity");
                interstitialManager.show(activity2);
                return;
            }
            case 4: {
                final WeatherActivity weatherActivity = (WeatherActivity)target;
                final List list2 = (List)argument;
                Intrinsics.checkNotNullParameter(weatherActivity, "this$0");
                final String languageCode = AppUtils.languageCode;
                final ProgressBar progressbar = weatherActivity.getBinding().progressbar;
                Intrinsics.checkNotNullExpressionValue(progressbar, "progressbar");
                AppUtils.setVisible((View)progressbar, false);
                final ProgressBar progressbar2 = weatherActivity.getBinding().progressbar2;
                Intrinsics.checkNotNullExpressionValue(progressbar2, "progressbar2");
                AppUtils.setVisible((View)progressbar2, false);
                weatherActivity.getNextWeatherAdapter().hasCurrent = true;
                weatherActivity.getNextWeatherAdapter().submitList(list2);
                return;
            }
            case 3: {
                final PremiumActivity premiumActivity = (PremiumActivity)target;
                final ProductDetails productDetailsListener = (ProductDetails)argument;
                Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
                final int default_MODE = PremiumActivity.DEFAULT_MODE;
                final PremiumBinding binding = premiumActivity.getBinding();
                String price;
                if (productDetailsListener != null) {
                    final ProductDetails.OneTimePurchaseOfferDetails priceInfo = productDetailsListener.getOneTimePurchaseOfferDetails();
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
                // Null details or missing price info clear the price text.
                binding.txtPrice.setText((CharSequence)price);
                return;
            }
        }
        return;
    }
}
