/*
 * Shows the direction and distance to the Kaaba from the latitude and longitude passed in the
 * launching intent, across three tabs built in onCreate. onCreate fills the distance label through
 * distanceBetween and the bearing label through updateQiblaBearing, which also saves the bearing
 * under the "qibla" preference. updateQiblaIndicator later reads that saved value, rotates the
 * dial to each new heading and swaps drawables by selectedTabIndex, vibrating or beeping once each
 * time the heading enters the qibla window. Compass readings are handed to the UI thread through
 * runOnUiThread, and vibration is cancelled on pause, stop and destroy.
 */
package com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities

import android.app.AlertDialog
import android.content.pm.PackageManager
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.tabs.TabLayoutMediator
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import ui.BaseActivity
import ui.BackClickListener
import ui.AdCallback
import ui.FirstTabClick
import ui.SecondTabClick
import ui.ThirdTabClick
import ui.PostDelayedBearing
import ui.RunOnUiSensor
import adapters.QiblaPagerAdapter
import callbacks.PermissionResultHandler
import sensors.CompassSensorListener
import sensors.VibratorController
import sensors.CompassListener
import databinding.ActivityQiblaBinding
import fragments.MapFragment
import maps.QiblaMapFragment
import ads.BannerAds
import utils.BannerConfig
import utils.AppUtils

class QiblaActivity : BaseActivity(){
    companion object{

        /**
         * Rotates the dial from its previous angle to the new heading and shows whether the
         * heading lies in the qibla window. The animation runs from -currentAngle + savedQibla to
         * -angle around the image centre, and currentAngle is then set to angle so it becomes the
         * next call's start. Any exception ends the call silently, so if qiblaDegree is still null
         * the dial turns but the images stay as they were.
         */
        fun updateQiblaIndicator(activity: QiblaActivity, angle:Float){
            try {
                val preferences = activity.preferences
                // "qibla" is written by updateQiblaBearing; until a bearing is saved, the default
                // 0 adds no offset to the start angle.
                val savedQibla = preferences.prefs.getFloat("qibla", 0.0f)
                val rotateAnimation = RotateAnimation(
                    -activity.currentAngle + savedQibla, -angle,
                    Animation.RELATIVE_TO_SELF,0.5f,
                    Animation.RELATIVE_TO_SELF,0.5f
                )
                activity.currentAngle = angle
                rotateAnimation.duration = 500L
                rotateAnimation.repeatCount = 0
                // fillAfter keeps the dial at its end rotation once the 500 ms animation finishes,
                // instead of snapping back.
                rotateAnimation.fillAfter = true
                val binding = activity.binding
                binding.dialImage.startAnimation(rotateAnimation)
                // The heading is truncated toward zero, so 45.9 becomes 45.
                val heading = angle.toInt()
                // Example for the aligned heading: qiblaDegree 358 with heading 1 gives
                // round(357/360f) = 1 and 361, inside 355..360. qiblaDegree 10 with heading 200
                // gives round(-0.53) = -1 and -160, which is outside.
                val qiblaDegree = activity.qiblaDegree
                // The heading is taken on the qibla's side of north, so the window wraps 0/360.
                val alignedHeading = heading + 360 * Math.round((qiblaDegree!! - heading) / 360f)
                // heading within the qibla range: highlight and optionally vibrate / beep once
                if (alignedHeading >= qiblaDegree - 3) {
                    val upperQiblaDegree = activity.qiblaDegree
                    // The window runs from qiblaDegree - 3 up to qiblaDegree + 2, both ends
                    // inclusive, so six whole degrees.
                    if (alignedHeading <= upperQiblaDegree!! + 2) {
                        // The vibrated and beeped flags make each cue fire once per entry into the
                        // window. A flag is set only when its preference is on, so turning the
                        // preference on while inside the window fires on the next reading.
                        if (!activity.vibrated) {
                            val vibratePrefs = activity.preferences
                            if (vibratePrefs.prefs.getBoolean("VibrateON", false)) {
                                activity.vibrated = true
                                activity.vibratorController.vibrate()
                            }
                        }
                        if (!activity.beeped) {
                            val beepPrefs = activity.preferences
                            if (beepPrefs.prefs.getBoolean("BeepON", false)) {
                                activity.beeped = true
                                // Each beep creates a new MediaPlayer that releases itself when
                                // playback completes.
                                MediaPlayer.create(activity.activityContext, R.raw.beep_once).apply { setOnCompletionListener { it.release() } }.start()
                            }
                        }
                        // Tab 0 shows the green compass indicator, while tabs 1 and 2 switch the
                        // arrow to its aligned drawable.
                        when (activity.selectedTabIndex) {
                            0 -> {
                                binding.dialImage.setImageResource(R.drawable.qibla_dial)
                                binding.indicatorImage.setImageResource(R.drawable.qibla_indicator_green)
                            }

                            1, 2 -> {
                                binding.dialImage.setImageResource(R.drawable.arrow_qibla_after)
                                binding.indicatorImage.setImageResource(R.drawable.kaaba_indicator_)
                            }

                            else -> {
                                binding.dialImage.setImageResource(R.drawable.arrow_qibla_after)
                            }
                        }
                        // Returning here skips the reset below, so the flags stay set while the
                        // heading remains in the window.
                        return
                    }
                }
                // Reached only when the heading is outside the window; clearing the flags re-arms
                // vibration and beep for the next entry.
                activity.vibrated = false
                activity.beeped = false
                when (activity.selectedTabIndex) {
                    0 -> {
                        binding.dialImage.setImageResource(R.drawable.qibla_dial)
                        binding.indicatorImage.setImageResource(R.drawable.qibla_indicator)
                    }

                    1, 2 -> {
                        binding.dialImage.setImageResource(R.drawable.arrow_qibla_before)
                        binding.indicatorImage.setImageResource(R.drawable.kaaba_indicator_)
                    }

                    else -> {
                        binding.dialImage.setImageResource(R.drawable.qibla_indicator_green)
                    }
                }
            }catch (e:Exception){}
        }

        // Haversine distance in kilometres
        fun distanceBetween(origin: LatLng, destination: LatLng): String {
            // "#.#" keeps at most one decimal and drops a trailing zero, so 1234.56 becomes
            // "1234.6" and 12.0 becomes "12".
            val format: NumberFormat = DecimalFormat("#.#")
            val originLat = Math.toRadians(origin.latitude)
            val originLon = Math.toRadians(origin.longitude)
            val destinationLat = Math.toRadians(destination.latitude)
            val deltaLon = originLon - Math.toRadians(destination.longitude)
            // The half differences feed the haversine term a = sin²(Δlat/2) +
            // cos(lat1)·cos(lat2)·sin²(Δlon/2). The sign of each difference does not matter once
            // it is squared.
            val sinLat = sin((originLat - destinationLat) * 0.5)
            val sinLon = sin(deltaLon * 0.5)
            val lonTerm = cos(originLat) * (sinLon * sinLon)
            // 2·asin(√a) is the central angle in radians; multiplying by 6371009.0 and dividing by
            // 1000 gives the kilometres named in the comment above. Identical points give a = 0
            // and "0".
            return format.format(
                asin(sqrt(cos(destinationLat) * lonTerm + sinLat * sinLat))
                    * 2.0
                    * 6371009.0
                    / 1000
            )
        }

    }


    lateinit var binding: ActivityQiblaBinding
    var alertDialog: AlertDialog? = null
    var exitDialog: AlertDialog? = null
    lateinit var compassSensorListener: CompassSensorListener
    lateinit var vibratorController: VibratorController
    /**
     * Last heading passed to updateQiblaIndicator, used as the start of the next rotation.
     */
    var currentAngle = 0.0f
    var latitude: Double? = null
    var longitude: Double? = null
    /**
     * Whole-degree qibla bearing, truncated from the saved float. It stays null until
     * updateQiblaBearing stores one, and updateQiblaIndicator needs it to test the window.
     */
    var qiblaDegree: Int? = null
    var vibrateSwitch: SwitchCompat? = null
    var beepSwitch: SwitchCompat? = null
    var mapFragment: MapFragment? = null
    /**
     * Set by the tab listener. updateQiblaIndicator picks drawables from it: 0 for the compass
     * view, 1 and 2 for the arrow views.
     */
    var selectedTabIndex = 0
    /**
     * Once-per-entry latches for the vibration and beep cues, cleared whenever the heading leaves
     * the qibla window.
     */
    var vibrated = false
    var beeped = false
    /**
     * Compared in onRequestPermissionsResult; results with any other code are only passed to
     * super.
     */
    val permissionRequestCode = 1221
    var permissionLauncher = registerForActivityResult(
        c.d(),
        PermissionResultHandler(this, 7)
    )

    /**
     * Posts the bearing work one second later, on a Handler bound to the calling thread's looper.
     * Looper.myLooper() is null on a thread without a looper, and the !! then throws. The only
     * shown caller is the map tab selection.
     */
    fun postQiblaBearingUpdate(lat: Double?, lon: Double?) {
        val handler = Handler(Looper.myLooper()!!)
        val runnable = PostDelayedBearing(0, this, lat, lon)
        handler.postDelayed(runnable, 1000L)
    }

    /**
     * Computes the initial great-circle bearing from (lat, lon) to the Kaaba coordinates,
     * clockwise from north, then saves it and shows it.
     */
    fun updateQiblaBearing(lat: Double?, lon: Double?) {
        // Both coordinates within 0.001 of zero count as no location, and nothing is stored. A
        // null lat throws. lon is only checked here when lat passes.
        if (abs(lat!!) < 0.001 && abs(lon!!) < 0.001) return
        val kaabaLat = Math.toRadians(21.422487)
        val currentLat = Math.toRadians(lat)
        val dLon = Math.toRadians(39.826206 - lon!!)
        // These are the bearing terms y = cos(φ2)·sin(Δλ) and x = cos(φ1)·sin(φ2) −
        // sin(φ1)·cos(φ2)·cos(Δλ), where φ2 is the Kaaba latitude and φ1 the current one.
        val y = cos(kaabaLat) * sin(dLon)
        val x = sin(kaabaLat) * cos(currentLat) - cos(dLon) * (cos(kaabaLat) * sin(currentLat))
        val bearing = Math.toDegrees(atan2(y, x))
        // atan2 returns -180..180; adding 360 and taking the remainder maps that into 0..360, so
        // -45 becomes 315 and 90 stays 90.
        val qiblaAngle = (bearing + 360) % 360
        val preferences = preferences
        preferences.prefs.edit().putFloat("qibla", qiblaAngle.toFloat()).apply()
        // Reads back the value just written; apply() updates the in-memory preferences at once, so
        // this returns the new bearing.
        val qibla = preferences.prefs.getFloat("qibla", 0f)
        // toInt truncates, so 292.7 becomes 292, while the label below rounds the same value to
        // "293".
        qiblaDegree = qibla.toInt()
        var distanceToQibla: String = String.format(Locale.ENGLISH, "%.0f", qibla)
        distanceToQibla += " " + resources.getString(R.string.degree)
        // The label joins the rounded degree, the degree word and AppUtils.formatDirection's
        // result for the same float.
        distanceToQibla += " " + AppUtils.formatDirection(qibla)
        binding.qiblaDegreeText.text = distanceToQibla
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be set before anything reads it, including updateQiblaIndicator and the tab
        // listener.
        binding = ActivityQiblaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        interstitialAds.loadAd(activityContext, BannerConfig.SHOW_INTER_AD, BannerConfig.LOAD_INTER_TYPE)

        // Bundle.getDouble returns 0.0 for a missing key, and a 0,0 pair makes updateQiblaBearing
        // return without saving. With no extras at all, both fields stay null.
        val extras = intent.extras
        if (extras != null) {
            latitude = extras.getDouble("latitude")
            longitude = extras.getDouble("longitude")
        }

        val binding = binding
        binding.backButton.setOnClickListener(BackClickListener(this, binding, 3))

        // Add a tab with text "Compass"
        binding.tabLayout.newTab().apply {
            setText(R.string.compass)
            binding.tabLayout.addTab(this)
        }

        // Add a tab with text "Arrow"
        binding.tabLayout.newTab().apply {
            setText(R.string.arrow)
            binding.tabLayout.addTab(this)
        }

        binding.tabLayout.newTab().apply {
            setText(R.string.map)
            binding.tabLayout.addTab(this)
        }
        binding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#FFFFFF"));
        binding.tabLayout.setSelectedTabIndicatorColor(Color.WHITE)
        binding.viewPager.adapter = QiblaPagerAdapter(this)

        // Attach TabLayoutMediator to link TabLayout with ViewPager
        TabLayoutMediator(binding.tabLayout, binding.viewPager, AdCallback(this)).attach()

        binding.tabLayout.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                val binding = binding
                // Stored first so that later indicator updates use the drawables of the newly
                // selected tab.
                selectedTabIndex = tab.position
                when (tab.position) {
                    0 -> {
                        // First tab is clicked
                        binding.dialImage.setImageResource(R.drawable.qibla_dial)
                        binding.indicatorImage.setImageResource(R.drawable.qibla_indicator)
                        binding.mapLayout.visibility = View.GONE
                        binding.adFrame.visibility = View.VISIBLE
                        binding.distanceText.setTextColor(
                            ContextCompat.getColor(
                                applicationContext,
                                R.color.white
                            )
                        )
                        binding.qiblaDegreeText.setTextColor(
                            ContextCompat.getColor(
                                applicationContext,
                                R.color.white
                            )
                        )
                    }

                    1 -> {
                        binding.dialImage.setImageResource(R.drawable.arrow_qibla_before)
                        binding.indicatorImage.setImageResource(R.drawable.kaaba_indicator_)

                        binding.mapLayout.visibility = View.GONE
                        binding.adFrame.visibility = View.VISIBLE
                        binding.distanceText.setTextColor(
                            ContextCompat.getColor(
                                applicationContext,
                                R.color.white
                            )
                        )
                        binding.qiblaDegreeText.setTextColor(
                            ContextCompat.getColor(
                                applicationContext,
                                R.color.white
                            )
                        )
                    }

                    2 -> {
                        binding.mapLayout.visibility = View.VISIBLE
                        binding.dialImage.setImageResource(R.drawable.arrow_qibla_before)
                        binding.indicatorImage.setImageResource(R.drawable.kaaba_indicator_)
                        binding.adFrame.visibility = View.GONE
                        binding.distanceText.setTextColor(
                            ContextCompat.getColor(
                                applicationContext,
                                R.color.white
                            )
                        )
                        binding.qiblaDegreeText.setTextColor(
                            ContextCompat.getColor(
                                applicationContext,
                                R.color.white
                            )
                        )
                        // Each selection of tab 2 adds a new QiblaMapFragment to mapContainerQibla
                        // and schedules a bearing update one second later.
                        mapFragment = QiblaMapFragment()
                        supportFragmentManager.beginTransaction().add(
                            R.id.mapContainerQibla,
                            mapFragment as QiblaMapFragment
                        ).commit()
                        postQiblaBearingUpdate(latitude, longitude)
                    }
                }

            }

            override fun onTabUnselected(tab: Tab) {
            }

            override fun onTabReselected(tab: Tab) {
            }
        })
        binding.firstOptionButton.setOnClickListener(FirstTabClick(this, 0))
        binding.secondOptionButton.setOnClickListener(SecondTabClick(this, 0))
        binding.thirdOptionButton.setOnClickListener(ThirdTabClick(this, 0))
        // The distance is appended to the text the layout already holds. If latitude or longitude
        // is null, the !! throws before updateQiblaBearing runs, so neither label changes and the
        // catch lets onCreate continue.
        try {
            binding.distanceText.text =
                (binding.distanceText.text.toString()) + " " + distanceBetween(
                    LatLng(
                        latitude!!,
                        longitude!!
                    ), LatLng(
                        21.422487, 39.826206
                    )
                ) + " KM"
            updateQiblaBearing(latitude, longitude)
        } catch (ignored: Exception) {
        }

        BannerAds.loadBanner(
            this,
            BannerConfig.SHOW_BANNER_AD,
            BannerConfig.LOAD_BANNER_TYPE,
            binding.bannerContainer
        )

        // native ad settings read by loadNativeAd()
        nativeAdEnabled = BannerConfig.SHOW_NATIVE_AD
        nativeAdLoaded = false
        nativeAdType = BannerConfig.LOAD_NATIVE_TYPE
        nativeAdContainer = binding.adFrame
        nativeAdShown = false
        nativeAdAutoLoad = true
        loadNativeAd()

        // Each compass reading is passed to the UI thread wrapped in RunOnUiSensor.
        compassSensorListener.listener = object : CompassListener {
            override fun onSensorChanged(f: Float) {
                activityContext.runOnUiThread(RunOnUiSensor(this@QiblaActivity, f))
            }
        }

    }

    public override fun onPause() {
        cancelVibration()
        super.onPause()
    }

    override fun onStop() {
        cancelVibration()
        super.onStop()
    }

    override fun onDestroy() {
        cancelVibration()
        super.onDestroy()
    }

    /**
     * Called from onPause, onStop and onDestroy. The catch also covers a vibratorController that
     * was never initialised, since reading a lateinit property before it is set throws.
     */
    fun cancelVibration() {
        try {
            if (vibratorController.vibrator.hasVibrator()) {
                vibratorController.vibrator.cancel()
            }
        } catch (ignored: Exception) {
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults, as when the request is cancelled, is treated like a denial: a
        // message is shown and then finish() is called.
        if (requestCode == permissionRequestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                updateQiblaBearing(latitude!!, longitude!!)
            } else {
                AppUtils.showMessage(activityContext, resources.getString(R.string.allow_access_permission))
                finish()
            }
        }
    }

    /**
     * super.onBackPressed() is not called, so this method does not close the activity by itself.
     * Back presses go through interstitialAds.showAd with an AdCallback.
     */
    override fun onBackPressed() {
        interstitialAds.showAd(activityContext, BannerConfig.SHOW_INTER_AD, AdCallback(this))
    }

}
