package app.tasks;

import android.app.Activity;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.strictmode.Violation;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.android.billingclient.api.Purchase;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.PremiumActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.WeatherActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.play_billing.e3_2;
import com.google.firebase.perf.metrics.AppStartTrace;

import app.billing2.BillingManager;

import callbacks.ActionCallback;

import common.ContextRunnable;
import common.FutureHolder;

import components.PendingCallbacks;
import components.PendingValue;

import concurrent.ListenableFuture;

import core.CameraSelector;

import databinding.ActivityPremiumBinding;
import databinding.FragmentCameraBinding;

import datatransport.Priority;

import dialogs.DialogHelper;

import executors.Deferred;
import executors.TaskInfo;

import fragments.CameraFragment;
import app.camera.QiblaCompassFragment;
import app.camera.ZoomTouchListener;

import gtasks.CompletionSource;

import handlers.HandlerCompat;

import app.util.AppUtils;

import inject.DeferredHandler;
import inject.Provider;

import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;

import lifecycle.CameraProvider;

import listeners.ResultListener;

import logging.Logs;

import maps.MapController;

import perfconfig.PreferenceCache;

import perflog.Logger;

import perfmetrics.ProcessState;
import perfmetrics.TraceMetric;
import perfmetrics.TraceMetricBuilder;

import perftransport.PendingEvent;
import perftransport.TransportManager;

import perfutil.Clock;

import app.listeners.PremiumActionHandler;

import products.PriceInfo;
import app.billing.ProductDetailsListener;

import reporting.Reporter;

import transport.TransportContext;
import transport.TransportImpl;
import transport.TransportRuntime;

import work.ResultSupplier;

/**
 * Runs one of several deferred tasks, chosen by kind. Target and argument are cast to the types
 * each case expects, so a wrong pairing throws ClassCastException. Any kind without its own case,
 * such as 0 or 15, goes to the default transport dispatch.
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
            case 22: {
                final AppStartTrace appStartTrace = (AppStartTrace)target;
                final TraceMetricBuilder builder = (TraceMetricBuilder)argument;
                final Clock clock = AppStartTrace.x0;
                appStartTrace.getClass();
                appStartTrace.Y.log((TraceMetric) builder.g(), ProcessState.FOREGROUND_BACKGROUND);
                return;
            }
            case 21: {
                final PreferenceCache preferenceCache = (PreferenceCache)target;
                final Context context = (Context)argument;
                // Preferences are created only once, and only from a non-null context. Otherwise
                // the case falls through with no effect.
                if (preferenceCache.preferences == null && context != null) {
                    // Mode 0 is Context.MODE_PRIVATE.
                    preferenceCache.preferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                    return;
                }
                break;
            }
            case 20: {
                final ResultSupplier resultSupplier = (ResultSupplier)target;
                final CompletionSource completionSource = (CompletionSource)argument;
                resultSupplier.getClass();
                // An exception from compute completes the source exceptionally instead of escaping
                // run.
                try {
                    completionSource.setResult(resultSupplier.compute());
                    return;
                }
                catch (final Exception ex) {
                    completionSource.setException(ex);
                    return;
                }
            }
            case 19: {
                final f1_2 hostHelper = (f1_2)target;
                final Intent intent = (Intent)argument;
                hostHelper.getClass();
                f1_2.a(intent);
                return;
            }
            case 18: {
                final Reporter reporter = (Reporter)target;
                final CountDownLatch countDownLatch = (CountDownLatch)argument;
                reporter.getClass();
                // Only SQLException is swallowed, so after such a failure the latch still counts
                // down. Any other exception skips countDown.
                try {
                    final TransportImpl transport = reporter.transport;
                    final Priority highest = Priority.HIGHEST;
                    if (transport instanceof TransportImpl) {
                        final TransportContext transportContext = transport.context.withPriority(highest);
                        TransportRuntime.getInstance().uploader.upload(transportContext, 1);
                    }
                    else {
                        final String tag = Logs.tag("ForcedSender");
                        // Priority 5 is Log.WARN.
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport));
                        }
                    }
                }
                catch (final SQLException ex2) {}
                countDownLatch.countDown();
                return;
            }
            case 17: {
                final Callable callable = (Callable)target;
                final FutureHolder futureHolder = (FutureHolder)argument;
                // Both the result and any exception go into the future; nothing is rethrown to the
                // executing thread.
                try {
                    final Object call = callable.call();
                    final int defaultState = Deferred.DEFAULT_STATE;
                    ((Deferred)futureHolder.future).set(call);
                    return;
                }
                catch (final Exception ex3) {
                    final int defaultState = Deferred.DEFAULT_STATE;
                    ((Deferred)futureHolder.future).setException(ex3);
                    return;
                }
            }
            case 16: {
                final TaskInfo taskInfo = (TaskInfo)target;
                final Runnable runnable = (Runnable)argument;
                // Priority and StrictMode policy are applied to the current thread before the task
                // runs, and they are not restored afterwards.
                android.os.Process.setThreadPriority(taskInfo.threadPriority);
                final StrictMode.ThreadPolicy threadPolicy = taskInfo.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            }
            case 14: {
                final PendingCallbacks pendingCallbacks = (PendingCallbacks)target;
                final Provider provider = (Provider)argument;
                // While values is null, providers are queued. Once values exists, each provider is
                // resolved at once. Both paths hold the same lock.
                synchronized (pendingCallbacks) {
                    if (pendingCallbacks.values == null) {
                        pendingCallbacks.providers.add(provider);
                    }
                    else {
                        pendingCallbacks.values.add(provider.get());
                    }
                }
                return;
            }
            case 13: {
                this.provideResult();
                return;
            }
            case 12: {
                final JobService jobService = (JobInfoSchedulerService)target;
                final JobParameters jobParameters = (JobParameters)argument;
                final int schedulerFlag = JobInfoSchedulerService.X;
                // false tells the scheduler not to reschedule this job.
                jobService.jobFinished(jobParameters, false);
                return;
            }
            case 11: {
                final List list = (List)target;
                final BillingManager billingManager = (BillingManager)argument;
                e3_2.h("$p1", list);
                e3_2.h("this$0", billingManager);
                // A non-empty list maps product ids to details and skips empty ids; a repeated id
                // keeps the last entry. An empty list reports onProductsEmpty instead.
                if (true ^ list.isEmpty()) {
                    final PremiumActionHandler premiumActionHandler = billingManager.actionHandler;
                    if (premiumActionHandler != null) {
                        final HashMap detailsMap = new HashMap();
                        for (final ProductDetailsListener details : (List<ProductDetailsListener>) list) {
                            final String productId = details.productId;
                            if (!TextUtils.isEmpty((CharSequence)productId)) {
                                e3_2.e(productId);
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
                                final ActivityPremiumBinding binding = activity.getBinding();
                                binding.txtWeeklyPrice.setText((CharSequence)PremiumActivity.getFormattedPrice2(activity, "weekly_subscription_id", "P1W"));
                                binding.txtMonthlyPrice.setText((CharSequence)PremiumActivity.getFormattedPrice2(activity, "monthly_subscription", "P1M"));
                                binding.txtYearlyPrice.setText((CharSequence)PremiumActivity.getFormattedPrice2(activity, "yearly_subscription", "P1Y"));
                                activity.getSubscriptionHelper().queryPurchases();
                            }
                            return;
                        }
                        catch (final Exception ex4) {
                            return;
                        }
                    }
                    return;
                }
                final PremiumActionHandler premiumActionHandler2 = billingManager.actionHandler;
                if (premiumActionHandler2 != null) {
                    premiumActionHandler2.onProductsEmpty();
                    return;
                }
                break;
            }
            case 10: {
                final BillingManager billingManager2 = (BillingManager)target;
                final Purchase purchase = (Purchase)argument;
                e3_2.h("this$0", billingManager2);
                e3_2.h("$purchase", purchase);
                final PremiumActionHandler premiumActionHandler3 = billingManager2.actionHandler;
                if (premiumActionHandler3 != null) {
                    try {
                        // A missing "acknowledged" key counts as acknowledged. Such a purchase is
                        // granted at once; otherwise it is acknowledged first.
                        final boolean optBoolean = purchase.c.optBoolean("acknowledged", true);
                        final PremiumActivity premiumActivity = premiumActionHandler3.activity;
                        if (optBoolean) {
                            premiumActivity.getSubscriptionHelper().grantEntitlement(purchase);
                            premiumActionHandler3.onPurchaseAcknowledged();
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
                e3_2.h("this$0", qiblaCompassFragment);
                // The map view gets its saved state through onCreate before the asynchronous map
                // request.
                qiblaCompassFragment.getBinding().mapView.onCreate(bundle);
                qiblaCompassFragment.getBinding().mapView.getMapAsync(qiblaCompassFragment);
                final MapController mapController = qiblaCompassFragment.mapController;
                // A missing map controller always ends in an exception, because throw null follows
                // the call.
                if (mapController == null) {
                    e3_2.B("mapController");
                    throw null;
                }
                mapController.moveToLocation(qiblaCompassFragment.requireContext(), 0.0, 0.0, new ActionCallback(4, qiblaCompassFragment));
                return;
            }
            case 8: {
                final FragmentCameraBinding cameraBinding = (FragmentCameraBinding)target;
                final CameraFragment cameraFragment = (CameraFragment)argument;
                final int default_FLAG = CameraFragment.DEFAULT_FLAG;
                e3_2.h("$this_with", cameraBinding);
                e3_2.h("this$0", cameraFragment);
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
                e3_2.h("this$0", cameraFragment2);
                e3_2.h("$cameraProviderFuture", future);
                try {
                    final CameraProvider cameraProvider = (CameraProvider)future.get();
                    cameraFragment2.cameraProvider = cameraProvider;
                    // Prefer the back camera, fall back to the front one.
                    selectCamera: {
                        if (cameraProvider != null) {
                            final CameraSelector defaultBackCamera = CameraSelector.DEFAULT_BACK_CAMERA;
                            try {
                                defaultBackCamera.select(cameraProvider.cameraX.cameraRepository.getCameras());
                                // 1 marks the back camera. A front-camera match leaves lensFacing
                                // at 0.
                                lensFacing = 1;
                                break selectCamera;
                            }
                            catch (final IllegalArgumentException ex6) {}
                        }
                        final CameraProvider cameraProvider2 = cameraFragment2.cameraProvider;
                        if (cameraProvider2 != null) {
                            final CameraSelector defaultFrontCamera = CameraSelector.DEFAULT_FRONT_CAMERA;
                            try {
                                defaultFrontCamera.select(cameraProvider2.cameraX.cameraRepository.getCameras());
                                break selectCamera;
                            }
                            catch (final IllegalArgumentException ex7) {}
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
                e3_2.h("$listener", resultListener);
                e3_2.h("$context", activity);
                resultListener.onError(((Context)activity).getString(R.string.can_not_find_location));
                return;
            }
            case 5: {
                final DialogHelper dialogHelper = (DialogHelper)target;
                final Activity activity2 = (Activity)argument;
                e3_2.h("this$0", dialogHelper);
                e3_2.h("$activity", activity2);
                dialogHelper.show(activity2);
                return;
            }
            case 4: {
                final WeatherActivity weatherActivity = (WeatherActivity)target;
                final List list2 = (List)argument;
                e3_2.h("this$0", weatherActivity);
                final String languageCode = AppUtils.languageCode;
                final ProgressBar progressbar = weatherActivity.getBinding().progressbar;
                e3_2.g("progressbar", progressbar);
                AppUtils.setVisible((View)progressbar, false);
                final ProgressBar progressbar2 = weatherActivity.getBinding().progressbar2;
                e3_2.g("progressbar2", progressbar2);
                AppUtils.setVisible((View)progressbar2, false);
                weatherActivity.getNextWeatherAdapter().dataLoaded = true;
                weatherActivity.getNextWeatherAdapter().setItems(list2);
                return;
            }
            case 3: {
                final PremiumActivity premiumActivity = (PremiumActivity)target;
                final ProductDetailsListener productDetailsListener = (ProductDetailsListener)argument;
                e3_2.h("this$0", premiumActivity);
                final int default_MODE = PremiumActivity.DEFAULT_MODE;
                final ActivityPremiumBinding binding = premiumActivity.getBinding();
                String price;
                if (productDetailsListener != null) {
                    final PriceInfo priceInfo = productDetailsListener.getPriceInfo();
                    if (priceInfo != null) {
                        price = priceInfo.formattedPrice;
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
            case 2: {
                final ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer)target;
                final Context context2 = (Context)argument;
                profileInstallerInitializer.getClass();
                // From API 28 an asynchronous main-looper handler is used; earlier releases get a
                // plain one.
                final Handler handler = Build.VERSION.SDK_INT >= 28 ? HandlerCompat.createAsync(Looper.getMainLooper())
                        : new Handler(Looper.getMainLooper());
                // Post after a randomised delay of 5 to 6 seconds.
                final int nextInt = new Random().nextInt(Math.max(1000, 1));
                // Math.max gives 1000, so nextInt yields 0 to 999 and the delay is 5000 to 5999
                // ms.
                handler.postDelayed(new ContextRunnable(context2, 1), nextInt + 5000);
                return;
            }
            case 1: {
                final String s = (String)target;
                final Violation violation = (Violation)argument;
                e3_2.h("$violation", violation);
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + s, (Throwable)violation);
                // The violation is logged, then rethrown so the penalty-death policy ends the
                // thread.
                throw violation;
            }
            default: {
                final TransportManager transportManager = (TransportManager)target;
                final PendingEvent pendingEvent = (PendingEvent)argument;
                final Logger logger = TransportManager.logger;
                transportManager.getClass();
                transportManager.dispatch(pendingEvent.message, pendingEvent.processState);
                return;
            }
        }
        return;
    }

    /**
     * A value may be provided only once, while the delegate is still EMPTY_PROVIDER. A second call
     * throws IllegalStateException.
     */
    private final void provideResult() {
        final PendingValue pendingValue = (PendingValue)this.target;
        final Provider provider = (Provider)this.argument;
        if (pendingValue.delegate == PendingValue.EMPTY_PROVIDER) {
            final DeferredHandler handler;
            // The handler is taken and the delegate is set under one lock, so no other thread
            // under that lock sees one change without the other.
            synchronized (pendingValue) {
                handler = pendingValue.handler;
                pendingValue.handler = null;
                pendingValue.delegate = provider;
            }
            // The handler runs after the lock is released, so its code does not run while holding
            // pendingValue.
            handler.handle(provider);
            return;
        }
        throw new IllegalStateException("provide() can be called only once.");
    }
}
