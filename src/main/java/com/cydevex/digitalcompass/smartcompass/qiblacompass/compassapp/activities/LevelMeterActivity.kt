/*
 * Runs a bubble-level screen. The level sensor runs between onResume and onPause, while
 * LevelMeterUpdater runnables posted on baseHandler refresh the view. Calibration offsets are
 * loaded from, and saved to, this activity's private preferences. The bubble and crosshair images
 * follow a colour index from sharedPreference, offered through a six-column grid of colour pairs.
 * onCreate also registers the app's network monitor for a set of transport types, onDestroy
 * unregisters it, and each creation increments a view counter in preferences.
 */
package com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities

import android.content.SharedPreferences
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.ads.CtaPlacement
import app.model.SensorValue
import app.listeners.ColorSchemeAdapter
import app.listeners.InjectableActivityBase
import app.listeners.LevelMeterClickListener
import app.listeners.LevelMeterLongClickListener
import app.listeners.LevelMeterUpdater
import app.network.NetworkStateHelper
import app.sensors.LevelSensor
import app.ui.binding.LevelMeterBinding
import app.ui2.AnalyticsLogger
import app.ui2.CompassUi
import app.util.AppUtils
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.AppClass
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R
import java.text.DecimalFormat

class LevelMeterActivity : InjectableActivityBase(2) {
    @JvmField
    var barThickness: Int = 0
    @JvmField
    var refreshRunnable: LevelMeterUpdater? = null

    /**
     * offsetX and offsetY are calibration offsets. onCreate reads them from "calibrateOffsetX" and
     * "calibrateOffsetY", defaulting to 0, and saveCalibration replaces them.
     */
    @JvmField
    var offsetX = 0f
    @JvmField
    var offsetY = 0f
    lateinit var binding: LevelMeterBinding
    var decimalFormat: DecimalFormat? = null
    lateinit var sharedPref : SharedPreferences
    lateinit var bubble: SensorValue
    lateinit var levelSensor: LevelSensor

    /**
     * Uses the "#.#" pattern set in onCreate, so 12.34 becomes "12.3" and 5.0 becomes "5". Before
     * onCreate sets the format, the !! throws and the catch returns "".
     */
    fun formatValue(value: Double): String {
        return try {
            decimalFormat!!.format(value)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Each of the four images reads the bubble colour index separately. Indices 0 to 5 select the
     * plain, blue, green, orange, yellow and red variants, and any other value falls back to
     * yellow.
     */
    fun updateIndicatorImages() {
        CompassUi.loadImage(
            when (sharedPreference.getBubblePos()) {
                0 -> R.drawable.center_cross1
                1 -> R.drawable.center_cross1_blue
                2 -> R.drawable.center_cross1_green
                3 -> R.drawable.center_cross1_orange
                4 -> R.drawable.center_cross1_yellow
                5 -> R.drawable.center_cross1_red
                else -> R.drawable.center_cross1_yellow
            },
            binding.centerPoint
        )

        CompassUi.loadImage(
            when (sharedPreference.getBubblePos()) {
                0 -> R.drawable.bubble_vertical_bg11
                1 -> R.drawable.bubble_vertical_bg11_blue
                2 -> R.drawable.bubble_vertical_bg11_green
                3 -> R.drawable.bubble_vertical_bg11_orange
                4 -> R.drawable.bubble_vertical_bg11_yellow
                5 -> R.drawable.bubble_vertical_bg11_red
                else -> R.drawable.bubble_vertical_bg11_yellow
            },
            binding.bubbleVertical
        )

        CompassUi.loadImage(
            when (sharedPreference.getBubblePos()) {
                0 -> R.drawable.bubble_horizontal_bg22
                1 -> R.drawable.bubble_horizontal_bg22_blue
                2 -> R.drawable.bubble_horizontal_bg22_green
                3 -> R.drawable.bubble_horizontal_bg22_orange
                4 -> R.drawable.bubble_horizontal_bg22_yellow
                5 -> R.drawable.bubble_horizontal_bg22_red
                else -> R.drawable.bubble_horizontal_bg22_yellow
            },
            binding.bubbleHorizontal
        )

        CompassUi.loadImage(
            when (sharedPreference.getBubblePos()) {
                0 -> R.drawable.target_center1
                1 -> R.drawable.target_center1_blue
                2 -> R.drawable.target_center1_green
                3 -> R.drawable.target_center1_orange
                4 -> R.drawable.target_center1_yellow
                5 -> R.drawable.target_center1_red
                else -> R.drawable.target_center1_yellow
            },
            binding.bubbleSurface
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        setContentView(binding.root)
        // The sensor's value object is captured once here rather than on each refresh.
        bubble = levelSensor.value
        AnalyticsLogger.logEvent(activityContext,"Levelmeter_scr_launch")

        // The cast assumes the application context is an AppClass instance and throws otherwise.
        val networkMonitor = (AppClass.appContext as AppClass).mNetworkMonitoringUtil
        val connectivityManager = networkMonitor.connectivityManager
        // Any failure in this legacy check is swallowed, leaving the network state as it was.
        try {
            // Below API 29 the current state is taken from the active network
            if (Build.VERSION.SDK_INT < 29) {
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                NetworkStateHelper.updateNetworkState(activeNetworkInfo != null && activeNetworkInfo.isConnected)
            }
        } catch (e: Exception) {}
        // A network matches this request if it has any one of the listed transports.
        val builder = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_BLUETOOTH)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_VPN)
        val sdk = Build.VERSION.SDK_INT
        // USB, Wi-Fi Aware and LoWPAN transport constants exist only from API 31, 26 and 27
        // respectively, so they are added only on those versions.
        if (sdk >= 31) {
            builder.addTransportType(NetworkCapabilities.TRANSPORT_USB)
        }
        if (sdk >= 26) {
            builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
        }
        if (sdk >= 27) {
            builder.addTransportType(NetworkCapabilities.TRANSPORT_LOWPAN)
        }
        // The same monitor object is passed to unregisterNetworkCallback in onDestroy. Registering
        // it twice without unregistering would fail on the platform side.
        connectivityManager.registerNetworkCallback(builder.build(), networkMonitor)

        binding.btnBack. setOnClickListener(LevelMeterClickListener(this , 0))
        CompassUi.loadImage(
            R.drawable.center_pointer_mark,
            binding.centerPointerMark
        )




        decimalFormat = DecimalFormat("#.#")


        sharedPref =  getPreferences( MODE_PRIVATE)


        // This first refresh, built with 1, runs 200 ms after creation, separately from the 210 ms
        // one posted in onResume.
        baseHandler.postDelayed(LevelMeterUpdater(this,1), 200)

        binding.btnCalibrate.setOnLongClickListener(LevelMeterLongClickListener())
        binding.btnCalibrate.setOnClickListener(LevelMeterClickListener(this,1))
        offsetX = sharedPref.getFloat("calibrateOffsetX", 0f)
        offsetY = sharedPref.getFloat("calibrateOffsetY", 0f)
        // The counter grows by one per onCreate, so a first launch stores 1. apply writes it
        // asynchronously.
        val viewCounter = sharedPref.getInt("viewCounter", 0)
        val updatedCounter = viewCounter + 1
        val editor = sharedPref.edit()
        editor.putInt("viewCounter", updatedCounter)
        editor.apply()


        try{
            // Six columns per row. A failure building the colour grid is caught and ignored,
            // leaving the list empty.
            binding.rvColors.layoutManager = GridLayoutManager(activityContext,6)
            val adapter = ColorSchemeAdapter(this,activityContext)
            binding.rvColors.adapter = adapter

            adapter.submitList(CompassUi.getColorPairs())
        }catch ( e : Exception){}

        updateIndicatorImages()

        setAdConfig(
            "COMMON_NATIVE_KEY",
            AnalyticsLogger.levelMeterNativeEnabled,
            binding.bannerNative,
            false,
            CtaPlacement.SMALL_BOTTOM_CTA,
            "level_meter_screen"
        )
    }

    override fun onDestroy() {
        // Only the runnable stored by onResume is removed here.
        baseHandler.removeCallbacks(refreshRunnable!!)
        val networkMonitor = (AppClass.appContext as AppClass).mNetworkMonitoringUtil
        // Unregistering in onDestroy balances the registration in onCreate, so the monitor stops
        // receiving callbacks once the screen is gone.
        networkMonitor.connectivityManager.unregisterNetworkCallback(networkMonitor)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The sensor is stopped and the refresh cancelled while paused. onResume restarts both.
        levelSensor.stop()
        baseHandler.removeCallbacks(refreshRunnable!!)
    }

    override fun onResume() {
        super.onResume()
        levelSensor.start()
        // A fresh updater, built with 0, is created on every resume and first runs 210 ms later.
        refreshRunnable = LevelMeterUpdater(this,0)
        baseHandler.postDelayed(refreshRunnable!!, 210)
        // The keep-screen-on flag is re-applied on each resume, so a change to the preference
        // takes effect on return to this screen.
        AppUtils.setKeepScreenOn(activityContext,sharedPreference.isKeepScreenOn())
    }

    /** The calibration dialog's Set stores the current tilt as level; Reset stores zero. */
    fun saveCalibration(x: Float, y: Float) {
        // The in-memory offsets take effect at once. The same preference keys are read back in the
        // next onCreate.
        offsetX = x
        offsetY = y
        sharedPref.edit().putFloat("calibrateOffsetX", x).putFloat("calibrateOffsetY", y).apply()
    }

    override fun onStop() {
        super.onStop()
        // Removing the callback again after onPause is harmless, because removeCallbacks does
        // nothing when the runnable is not queued.
        baseHandler.removeCallbacks(refreshRunnable!!)
    }

}
