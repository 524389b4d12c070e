/*
 * Runs the launch screen. On create it resets the shared interstitial manager and then either
 * starts initialization at once when offline, or first asks Play Core for app update info, with
 * every listener on the main thread. initServicesAndAnimate runs once, guarded by adsInitStarted.
 * It starts the ads SDK when consent allows, sets up Remote Config fetching and live updates, and
 * initializes the application object once per process. It then runs a 0 to 100 progress animator
 * and either loads the splash interstitial or posts a 2-second timeout task. onPause and onResume
 * pause and resume the animator and the manager's lifecycle flag, but only after initialization
 * has started and while skipTransition is false.
 */
package com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import app.ads.AdTimeoutTask
import app.ads.InterstitialLoadCallback
import app.animation.ProgressUpdateListener
import app.callbacks.TaskListeners
import app.core.ConsentManager
import app.core.MainInitializer
import app.core.RemoteConfigHolder
import app.core.RemoteConfigUpdateHandler
import app.language.LanguageSelectListener
import app.listeners.ActivityFinisher
import app.listeners.InjectableActivityBase
import app.listeners.ConsumerDelegate
import app.listeners.SplashCallbacks
import app.listeners.UpdateDownloadListener
import app.state.MultiCaseLambda
import app.tasks.DeferredAction
import app.ui.binding.SplashBinding
import app.ui2.AnalyticsLogger
import app.util.AppUtils
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.AppClass
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/**
 * SplashActivity class. It is the loading screen when the app gets opened
 **/
@SuppressLint("CustomSplashScreen")
class SplashActivity : InjectableActivityBase(5) {

    /**
     * Set as soon as initServicesAndAnimate starts, so a second call returns at once; onPause and
     * onResume also do nothing until it is true.
     */
    var adsInitStarted = false
    @JvmField
    var navigationPending = false
    /**
     * Makes requestConsentAndInit run its body at most once, however many times it is called.
     */
    var consentRequested = false
    @JvmField
    var skipTransition = false
    @JvmField
    var progressAnimator: ValueAnimator? = null
    @JvmField
    var animatorHeld = false

    /**
     * Read in requestConsentAndInit, so it must be assigned before that method runs, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var googleMobileAdsConsentManager: ConsentManager

    /**
     * onCreate reads it right after super.onCreate, so it has to be assigned by then.
     */
    lateinit var binding: SplashBinding

    /**
     * Created on first access, which is onCreate's update check when online or onDestroy
     * otherwise.
     */
    val appUpdateManager: AppUpdateManager by lazy { AppUpdateManagerFactory.create(this) }

    /**
     * Kept as the Lazy itself. onDestroy reads value, so the listener is created there if nothing
     * created it earlier, and then it is unregistered.
     */
    val installStateListener = lazy { UpdateDownloadListener(this) }

    /**
     * Registered in a property initializer, because result launchers have to be registered before
     * the activity reaches the started state.
     */
    val updateLauncher: ActivityResultLauncher<IntentSenderRequest> = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), SplashCallbacks(this))

    /**
     * Left empty; onCreate sets the content view from binding.
     */
    override fun bindViews() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        currentActivityName = "SplashActivity"
        super.onCreate(savedInstanceState)
        // Forces the light theme for this activity, whatever the system night mode is.
        delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_NO
        setContentView(binding.root)

        AnalyticsLogger.logEvent(hostActivity(), "Splash_launched")

        // Reset interstitial ad state
        val adManager = interstitialManager()
        adManager.interstitialAd = null
        adManager.adCallback = null
        adManager.canLoadAd = true
        adManager.mIsLifecyclePaused = false
        adManager.isAdShowing = false
        // Dismisses before isLoadingShown is cleared on the next lines, so a dialog left over from
        // an earlier screen is actually closed.
        if (adManager.isLoadingShown) {
            adManager.dismissLoadingDialog()
        }
        adManager.isLoadingShown = false
        // Overwritten with -1 on every launch, before any ad is loaded.
        appPreferences().prefs.edit().putInt("MAIN_INTER_KEY", -1).apply()

        // Offline launches skip the update check, and initServicesAndAnimate then gives the
        // animator its 2-second duration.
        if (!networkChecker().isNetworkAvailable()) {
            initServicesAndAnimate()
        } else {
            // Request the in-app update info from Play Core
            val updateManager = appUpdateManager
            val task = updateManager.appUpdateInfo
            val successListener = ConsumerDelegate(0, MultiCaseLambda(2, this))
            val executor = TaskExecutors.MAIN_THREAD
            // Success, cancellation and failure listeners all run on the main thread; cancellation
            // and failure share the SplashCallbacks handling.
            task.addOnSuccessListener(executor, successListener)
            task.addOnCanceledListener(executor, SplashCallbacks(this))
            task.addOnFailureListener(executor, SplashCallbacks(this))
        }
    }

    fun requestConsentAndInit() {
        if (consentRequested) return
        consentRequested = true
        // Purchased users and offline launches skip the consent request and initialize straight
        // away.
        if (!appPreferences().isPurchased() && networkChecker().isNetworkAvailable()) {
            googleMobileAdsConsentManager.requestConsent(hostActivity(), SplashCallbacks(this))
            // Checked right after requestConsent, so consent that already allows ads starts
            // initialization without waiting; otherwise nothing in this method starts it.
            if (googleMobileAdsConsentManager.consentInfo.canRequestAds()) {
                initServicesAndAnimate()
            }
        } else {
            initServicesAndAnimate()
        }
    }

    fun initServicesAndAnimate() {
        if (adsInitStarted) return
        adsInitStarted = true

        // The SDK starts only when consent allows ads, and the empty catch keeps a failed start
        // from stopping the splash flow.
        if (consentManager().consentInfo.canRequestAds()) {
            try {
                MobileAds.initialize(this)
            } catch (e: Exception) {
            }
        }

        RemoteConfigHolder.adInstance = LanguageSelectListener()
        RemoteConfigHolder.refreshPending = true
        // refreshPending is set before RemoteConfigHolder.cooldown is posted to run after 5000 ms;
        // the catch below cancels it if the Remote Config setup throws.
        RemoteConfigHolder.mainHandler.postDelayed(RemoteConfigHolder.cooldown, 5000L)

        // Firebase Remote Config: settings, fetch and realtime update listener
        try {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            // Cached values are reused for up to 3600 s, and a fetch gives up after 10 s. These
            // settings are applied asynchronously and fetchAndActivate does not wait for them.
            remoteConfig.setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600L).setFetchTimeoutInSeconds(10L).build())
            val fetchTask = remoteConfig.fetchAndActivate()
            fetchTask.addOnCompleteListener(MainInitializer())
            val firstListener = TaskListeners(16)
            val executor = TaskExecutors.MAIN_THREAD
            fetchTask.addOnCanceledListener(executor, firstListener)
            fetchTask.addOnFailureListener(executor, TaskListeners(17))
            val updateHandler = RemoteConfigUpdateHandler(0, remoteConfig)
            // Also registers a realtime listener, so config changes published later reach
            // RemoteConfigUpdateHandler without a new fetch.
            remoteConfig.addOnConfigUpdateListener(updateHandler)
        } catch (e: Exception) {
            RemoteConfigHolder.cancelPendingRefresh()
        }

        val appClass = AppClass.appContext as AppClass
        // Only the first splash in a process runs this block. Each step has its own try, so one
        // failure does not skip the steps after it.
        if (!appClass.isInitialized) {
            appClass.isInitialized = true
            try {
                appClass.registerActivityLifecycleCallbacks(appClass)
            } catch (e: Exception) {
            }
            try {
                FirebaseApp.initializeApp(appClass)
            } catch (e: Exception) {
            }
            try {
                // As above, the ads SDK starts only once consent allows ads.
                if (consentManager().consentInfo.canRequestAds()) MobileAds.initialize(appClass)
            } catch (e: Exception) {
            }
        }

        // Start the loading bar animation
        val splashBar = binding
        val animator = ValueAnimator.ofFloat(0f, 100f)
        progressAnimator = animator
        if (networkChecker().isNetworkAvailable()) {
            // The duration follows the remote timeout plus one second: a splashTimeoutSeconds of 5
            // gives 6000 ms.
            animator.duration = (AnalyticsLogger.splashTimeoutSeconds + 1L) * 1000
        } else {
            animator.duration = 2000L
        }
        animator.addUpdateListener(ProgressUpdateListener(this, 1, splashBar))
        animator.start()

        // Load the splash interstitial, or continue after a short delay
        val adManager = interstitialManager()
        val activity = hostActivity()
        val showSplashAd = AnalyticsLogger.showSplashInterstitial
        // Installed before the load; the catch blocks below call its onFinished when a failed load
        // had its loading dialog showing.
        adManager.adCallback = ActivityFinisher(this, 2)
        adManager.isLoadingShown = false
        adManager.canLoadAd = true
        adManager.interstitialAd = null
        // An ad loads only when the splash interstitial is enabled, the app is not purchased, the
        // network is up and consent allows ads.
        if (showSplashAd && !adManager.appPreferences.isPurchased() && adManager.networkChecker.isNetworkAvailable()
            && adManager.consentManager.consentInfo.canRequestAds()
        ) {
            try {
                if (!adManager.isLoadingShown) {
                    adManager.showLoadingDialog()
                }
                if (!adManager.canLoadAd) {
                    if (adManager.isLoadingShown) {
                        adManager.dismissLoadingDialog()
                    }
                    adManager.handler.postDelayed(AdTimeoutTask(adManager, 1), 2000L)
                } else {
                    // Cleared before the load starts, so another load cannot begin while this one
                    // runs.
                    adManager.canLoadAd = false
                    val adUnitId = activity.getString(R.string.splash_interstitial_id)
                    val adRequestBuilder = AdRequest.Builder()
                    InterstitialAd.load(activity, adUnitId, adRequestBuilder.build(), InterstitialLoadCallback(adManager, activity))
                }
            } catch (e: Exception) {
                // Any exception resets the manager so a later load can start; onFinished runs only
                // if the loading dialog was shown.
                adManager.canLoadAd = true
                adManager.interstitialAd = null
                if (adManager.isLoadingShown) {
                    adManager.dismissLoadingDialog()
                    adManager.adCallback?.onFinished()
                }
            } catch (e: OutOfMemoryError) {
                // OutOfMemoryError and NoClassDefFoundError are Errors, not Exceptions, so they
                // need their own catch blocks with the same reset.
                adManager.canLoadAd = true
                adManager.interstitialAd = null
                if (adManager.isLoadingShown) {
                    adManager.dismissLoadingDialog()
                    adManager.adCallback?.onFinished()
                }
            } catch (e: NoClassDefFoundError) {
                adManager.canLoadAd = true
                adManager.interstitialAd = null
                if (adManager.isLoadingShown) {
                    adManager.dismissLoadingDialog()
                    adManager.adCallback?.onFinished()
                }
            }
        } else {
            if (adManager.isLoadingShown) {
                adManager.dismissLoadingDialog()
            }
            // With no ad to load, AdTimeoutTask runs after 2000 ms.
            adManager.handler.postDelayed(AdTimeoutTask(adManager, 1), 2000L)
        }
    }

    override fun onDestroy() {
        val adManager = interstitialManager()
        if (adManager.isLoadingShown) {
            adManager.dismissLoadingDialog()
        }
        try {
            val updateManager = appUpdateManager
            // Unregistered in a try whose empty catch swallows any failure, so super.onDestroy
            // always runs.
            val listener = installStateListener.value as InstallStateUpdatedListener
            updateManager.unregisterListener(listener)
        } catch (e: Exception) {
        }
        super.onDestroy()
    }

    override fun onPause() {
        if (adsInitStarted && !skipTransition) {
            // Pauses only a running animator, so an animator that has already finished stays
            // finished.
            progressAnimator?.let { if (it.isRunning) it.pause() }
            // Marks the manager as paused, so onResume knows to schedule the deferred action.
            interstitialManager().mIsLifecyclePaused = true
        }
        super.onPause()
    }

    override fun onResume() {
        if (adsInitStarted && !skipTransition) {
            // Resume the loading bar animation if it was paused
            if (!animatorHeld) {
                progressAnimator?.let { animator ->
                    if (animator.isPaused) {
                        animator.resume()
                    }
                }
            }
            val adManager = interstitialManager()
            val activity = mActivity
            // Acts only if onPause marked the manager. DeferredAction is posted 1000 ms later, and
            // only if no loading dialog is showing.
            if (adManager.mIsLifecyclePaused) {
                adManager.mIsLifecyclePaused = false
                if (!adManager.isLoadingShown) {
                    adManager.handler.postDelayed(DeferredAction(adManager, 5, activity), 1000L)
                }
            }
        }
        super.onResume()

        // Reapplied on every resume, so a changed keep-screen-on setting takes effect when the
        // user returns.
        AppUtils.setKeepScreenOn(hostActivity(), settingsPreferences().isKeepScreenOn())
    }

}
