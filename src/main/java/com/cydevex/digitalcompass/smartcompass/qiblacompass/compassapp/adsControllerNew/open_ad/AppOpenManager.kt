/*
 * Keeps a single app-open ad loaded through the Google Mobile Ads AppOpenAd API and shows it when
 * onStart fires. The constructor registers the manager with x_2.i.f.a(this). loadAd, its load
 * callback and onStart all share three fields: the cached ad, the isLoading gate and the load
 * timestamp. onStart shows a fresh ad over the current activity when the AdFlags, premium and
 * BannerConfig checks pass. Otherwise it calls loadAd, which requests a new ad only when the
 * cached ad is missing or stale and adPolicy allows ads.
 */
package com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.adsControllerNew.open_ad

import ad.AdFlags
import adpolicy.AdPolicy
import androidx.lifecycle.d
import androidx.lifecycle.o_2
import androidx.lifecycle.x_2
import banner.BannerConfig
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.AppClass
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date
import premium.PremiumState

class AppOpenManager(
    val app: AppClass,
    val premiumState: PremiumState,
    val adPolicy: AdPolicy,
) : d {
    /**
     * The one cached ad. It is set only in onAdLoaded and is cleared before each new request and
     * on a failed load.
     */
    var appOpenAd: AppOpenAd? = null
    /**
     * True means a request may start. It goes false just before AppOpenAd.load and back to true in
     * either callback, so only one request is outstanding at a time.
     */
    var isLoading = false
    /**
     * Epoch milliseconds of the last successful load, stamped in onAdLoaded; it stays 0 until
     * then.
     */
    var loadTime: Long = 0L

    init {
        isLoading = true
        try {
            // An exception during registration is printed rather than thrown out of the
            // constructor.
            x_2.i.f.a(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun loadAd() {
        // Nothing is requested while a fresh ad is held, so an ad loaded one hour ago blocks
        // reloading.
        if (!isAdFresh() && adPolicy.canShowAds()) {
            // An ad held here is stale, so it is dropped and a new one requested.
            appOpenAd = null
            if (isLoading.not()) return

            val openAdLoadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    isLoading = true
                    appOpenAd = null
                }

                override fun onAdLoaded(ad: AppOpenAd) {
                    super.onAdLoaded(ad)
                    isLoading = true
                    appOpenAd = ad
                    appOpenAd?.fullScreenContentCallback = AppOpenFullScreenCallback(this@AppOpenManager)
                    // Stamped only on success, so the four-hour window counts from the load, not
                    // from the request.
                    loadTime = Date().time
                }
            }
            isLoading = false

            AppOpenAd.load(
                app, app.getString(R.string.open_ad_id), AdRequest.Builder().build(), 1, openAdLoadCallback
            )
        }
    }

    // A loaded ad is only considered usable for four hours.
    fun isAdFresh(): Boolean {
        if (appOpenAd == null) return false
        val dateWithinFourHours = wasLoadTimeLessThanNHoursAgo(4)
        return dateWithinFourHours
    }

    fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        // With numHours 4 the limit is 14,400,000 ms: an ad 3.9 hours old passes, and one exactly
        // 4 hours old fails because the comparison is strict.
        val dateDifference: Long = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    override fun onStart(owner: o_2) {
        try {
            val isAdEnabled = AdFlags.appOpenEnabled && premiumState.isPremium().not() && BannerConfig.adsEnabled
            if (isAdEnabled.not()) return
            try {
                if (BannerConfig.blockAppOpen) return
                // Any case besides a fresh ad with no flagged full-screen content calls loadAd, so
                // a missing or stale ad is replaced here for a later start.
                if (AdFlags.fullScreenShowing.not() && isAdFresh()) {
                    if (AdFlags.skipNextAppOpen) return
                    // If currentActivity is null, nothing is shown and the ad stays cached.
                    app.currentActivity?.let { appOpenAd?.show(it) }
                } else {
                    loadAd()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The skip flag covers a single return to the foreground: it is cleared once read.
            AdFlags.skipNextAppOpen = false
        }
    }

    /**
     * Only onStart does work; this and the following overrides are empty.
     */
    override fun onPause(owner: o_2) {

    }

    override fun a() {
    }

    override fun onStop(owner: o_2) {

    }

    override fun onDestroy(owner: o_2) {

    }

    override fun onResume(owner: o_2) {

    }


}
