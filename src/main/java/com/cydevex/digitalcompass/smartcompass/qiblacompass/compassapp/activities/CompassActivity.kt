/*
 * Drives a compass screen whose look depends on an integer mode from 0 to 5, read at creation from
 * the shared BannerConfig.compassMode. onCreate inflates the layout and checks the sensor manager
 * for an accelerometer and a magnetic-field sensor, warning if either is missing. It then wires
 * the toolbar buttons, picks a fragment for the mode, applies setCompassMode and subscribes to the
 * sensor listener. Orientation events swap the dial image and recompute roll and pitch on a
 * coroutine, gated by the canUpdate flag, while azimuth events are posted to the UI thread.
 * saveBitmap writes a JPEG into the public Pictures folder.
 */
package com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities

import android.content.ContentValues
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.hardware.Sensor
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.ContextThemeWrapper
import android.view.View

import androidx.fragment.app.Fragment

import base.BannerAds

import calculation.updateRollPitch

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R

import core.CompassAdapter

import databinding.ActivityCompassBinding

import fragments.CompassFragment
import fragments.MapFragment

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import screens.ActionClickListener
import screens.AzimuthUpdateRunnable
import screens.BackClickListener
import screens.BaseCompassActivity
import screens.CompassCallback
import screens.DismissClickListener
import screens.FilterClickListener
import screens.ModeUpdateRunnable
import screens.SmartClickListener

import sensors.AzimuthListener
import sensors.CompassSensorListener
import sensors.OrientationListener

import uc.g0_2

import utils.BannerConfig
import utils.ToastUtils

class CompassActivity : BaseCompassActivity() {

    /**
     * Assigned first thing in onCreate, and getBinding reads it directly, so any getBinding call
     * before that throws.
     */
    private lateinit var binding: ActivityCompassBinding

    private lateinit var compassSensorListener: CompassSensorListener
    private var compassAdapter: CompassAdapter? = null
    private var degree = 0.0f
    /**
     * Set only by showFragmentDelayed, which puts a new MapFragment here on every call for modes 4
     * and 5.
     */
    private var compassFragment: MapFragment? = null
    /**
     * Filled from intent extras in onCreate, and Bundle.getDouble returns 0.0 for a missing key.
     * So when extras exist but lack these keys, the value becomes 0.0, not null.
     */
    private var latitude: Double? = null
    private var longitude: Double? = null
    /**
     * Mirrors BannerConfig.compassMode, and setCompassMode writes both. It changes only for modes
     * 0 to 5.
     */
    var compassMode: Int = 0
    private var enabled = false
    /**
     * Gate for orientation events. onOrientation sets it false when it starts an update, and only
     * the updateRollPitch callback sets it true again, so events that arrive in between are
     * ignored.
     */
    private var canUpdate = true
    /**
     * needleResId and crossResId are chosen by setCompassMode and read by onOrientation. These
     * defaults match mode 0.
     */
    private var needleResId: Int = R.drawable.niddle_ic
    private var crossResId: Int = R.drawable.cross_compass_ic
    private val resultLauncher = v(c.c_2(), CompassCallback(this))

    companion object {
        const val REQUEST_CODE = 0
    }

    /**
     * removeFragments runs first so earlier fragments are cleared before a new CompassFragment is
     * passed with R.id.container to a single committed transaction.
     */
    fun showStandardFragment() {
        removeFragments()
        getBinding().fragmentContainer.setVisibility(View.VISIBLE)
        val standardCompassFragment = CompassFragment()
        val transaction = androidx.fragment.app.a_2(w())
        transaction.d(standardCompassFragment, R.id.container)
        transaction.f()
    }

    /**
     * Same sequence as showStandardFragment, but with a MapFragment kept in compassFragment. A
     * ModeUpdateRunnable carrying the mode is then posted 1000 ms later. Looper.myLooper()!!
     * throws on a thread without a Looper, so this must be called from one such as the main
     * thread.
     */
    fun showFragmentDelayed(mode: Int) {
        removeFragments()
        getBinding().fragmentContainer.setVisibility(View.VISIBLE)
        compassFragment = MapFragment()
        val transaction = androidx.fragment.app.a_2(w())
        transaction.d(compassFragment!!, R.id.container)
        transaction.f()
        Handler(Looper.myLooper()!!).postDelayed(ModeUpdateRunnable(mode, 0, this), 1000L)
    }

    fun getBinding(): ActivityCompassBinding {
        return this.binding
    }

    /**
     * Collects every fragment from the list and passes each to one transaction, which is committed
     * once. An empty list creates no transaction. Any exception is caught and dropped, so callers
     * go on even when nothing was cleared.
     */
    fun removeFragments() {
        try {
            val list: List<Fragment> = w().c.f()
            if (!list.isEmpty()) {
                val transaction = androidx.fragment.app.a_2(w())
                for (fragment in list) {
                    transaction.j(fragment)
                }
                transaction.f()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The file name is the current epoch milliseconds plus .jpg. Two saves in the same millisecond
     * get the same name.
     */
    fun saveBitmap(bitmap: Bitmap) {
        val fileName: String = "${System.currentTimeMillis()}.jpg"
        var outputStream: OutputStream? = null

        // From API 29 the image goes through a MediaStore insert into Pictures. The method returns
        // quietly, with no toast, if the resolver or the inserted uri is null.
        if (Build.VERSION.SDK_INT >= 29) {
            val contentResolver = getActivity().contentResolver ?: return
            val contentData = ContentValues()
            contentData.put("_display_name", fileName)
            contentData.put("mime_type", "image/jpg")
            contentData.put("relative_path", Environment.DIRECTORY_PICTURES)
            val external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val uri = contentResolver.insert(external, contentData) ?: return
            val stream = contentResolver.openOutputStream(uri)
            outputStream = stream
        } else {
            // Below API 29 the file is opened directly in the public Pictures directory, and
            // FileOutputStream throws if it cannot be created.
            val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), fileName)
            outputStream = FileOutputStream(file)
        }

        // use closes the stream even if compress throws. A null stream skips both the save and the
        // toast. The toast shows whatever compress returns.
        outputStream?.use { stream: OutputStream ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            ToastUtils.showToast(getActivity(), getString(R.string.saved_to_photo))
        }
    }

    /**
     * Writes the mode to BannerConfig before the when, so even a value outside 0 to 5 is stored
     * there while the field and views stay as they were. Both button tints are reset to -1 (opaque
     * white) first, so only mode 4 in landscape ends up black.
     */
    fun setCompassMode(mode: Int) {
        BannerConfig.compassMode = mode
        val binding = getBinding()
        binding.smartButton.setColorFilter(-1)
        binding.filterButton.setColorFilter(-1)
        when (mode) {
            // Mode 0 shows the roll, pitch and field readouts and the bottom bar, and hides both
            // overlays.
            0 -> {
                compassMode = 0
                crossResId = R.drawable.cross_compass_ic
                needleResId = R.drawable.niddle_ic
                binding.titleText.setText(getString(R.string.digital_compass))
                binding.telescopeView.setVisibility(View.GONE)
                binding.nightOverlay.setVisibility(View.GONE)
                binding.rollLabel.setVisibility(View.VISIBLE)
                binding.pitchLabel.setVisibility(View.VISIBLE)
                binding.rollValueText.setVisibility(View.VISIBLE)
                binding.pitchValueText.setVisibility(View.VISIBLE)
                binding.magneticFieldText.setVisibility(View.VISIBLE)
                binding.magneticFieldLabel.setVisibility(View.VISIBLE)
                binding.magneticFieldLabel.setVisibility(View.VISIBLE)
                binding.bottomLayout.setVisibility(View.VISIBLE)
            }

            // Mode 1 matches mode 0 but shows telescopeView and uses the telescope dial images.
            1 -> {
                compassMode = 1
                crossResId = R.drawable.telescope_cross_compass_new
                needleResId = R.drawable.telescopecompass_niddle_new

                binding.titleText.setText(getString(R.string.telescope_compass))
                binding.telescopeView.setVisibility(View.VISIBLE)
                binding.nightOverlay.setVisibility(View.GONE)
                binding.rollLabel.setVisibility(View.VISIBLE)
                binding.pitchLabel.setVisibility(View.VISIBLE)
                binding.rollValueText.setVisibility(View.VISIBLE)
                binding.pitchValueText.setVisibility(View.VISIBLE)
                binding.magneticFieldLabel.setVisibility(View.VISIBLE)
                binding.magneticFieldText.setVisibility(View.VISIBLE)
                binding.bottomLayout.setVisibility(View.VISIBLE)
            }

            // Mode 2 shows nightOverlay instead of telescopeView.
            2 -> {
                compassMode = 2
                crossResId = R.drawable.night_compass_cross_new
                needleResId = R.drawable.night_compass_niddle_ic_new
                binding.titleText.setText(getString(R.string.night_compass))

                binding.nightOverlay.setVisibility(View.VISIBLE)
                binding.telescopeView.setVisibility(View.GONE)
                binding.rollLabel.setVisibility(View.VISIBLE)
                binding.pitchLabel.setVisibility(View.VISIBLE)
                binding.rollValueText.setVisibility(View.VISIBLE)
                binding.pitchValueText.setVisibility(View.VISIBLE)
                binding.magneticFieldLabel.setVisibility(View.VISIBLE)
                binding.magneticFieldText.setVisibility(View.VISIBLE)
                binding.bottomLayout.setVisibility(View.VISIBLE)
            }

            3 -> {
                compassMode = 3
                needleResId = R.drawable.standard_compass_niddle_new
                crossResId = R.drawable.standard_compass_cross_new

                binding.titleText.setText(getString(R.string.standard_compass))

                binding.telescopeView.setVisibility(View.GONE)
                binding.nightOverlay.setVisibility(View.GONE)
                binding.rollLabel.setVisibility(View.VISIBLE)
                binding.pitchLabel.setVisibility(View.VISIBLE)
                binding.rollValueText.setVisibility(View.VISIBLE)
                binding.pitchValueText.setVisibility(View.VISIBLE)
                binding.magneticFieldLabel.setVisibility(View.VISIBLE)
                binding.magneticFieldText.setVisibility(View.VISIBLE)
                binding.bottomLayout.setVisibility(View.VISIBLE)
            }

            // Modes 4 and 5 hide the roll, pitch and field readouts and the bottom bar. Only mode
            // 4 switches the button tints to black, and only in landscape.
            4 -> {
                compassMode = 4
                needleResId = R.drawable.map_niddle_compass_ic_new
                crossResId = R.drawable.map_compass_ic_new
                binding.titleText.setText(getString(R.string.map))

                binding.telescopeView.setVisibility(View.GONE)
                binding.nightOverlay.setVisibility(View.GONE)
                binding.rollLabel.setVisibility(View.GONE)
                binding.pitchLabel.setVisibility(View.GONE)
                binding.rollValueText.setVisibility(View.GONE)
                binding.pitchValueText.setVisibility(View.GONE)
                binding.magneticFieldText.setVisibility(View.GONE)
                binding.magneticFieldLabel.setVisibility(View.GONE)
                if (this.resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    binding.smartButton.setColorFilter(Color.BLACK)
                    binding.filterButton.setColorFilter(Color.BLACK)
                }
                binding.bottomLayout.setVisibility(View.GONE)
            }

            5 -> {
                compassMode = 5
                needleResId = R.drawable.map_niddle_compass_ic_new
                crossResId = R.drawable.map_compass_ic_new
                binding.titleText.setText(getString(R.string.map_satalite))

                binding.telescopeView.setVisibility(View.GONE)
                binding.nightOverlay.setVisibility(View.GONE)
                binding.rollLabel.setVisibility(View.GONE)
                binding.pitchLabel.setVisibility(View.GONE)
                binding.rollValueText.setVisibility(View.GONE)
                binding.pitchValueText.setVisibility(View.GONE)
                binding.magneticFieldText.setVisibility(View.GONE)
                binding.magneticFieldLabel.setVisibility(View.GONE)
                binding.bottomLayout.setVisibility(View.GONE)
            }
        }


    }

    /**
     * finish runs inside the lambda given to showThen, so the activity closes only when that call
     * invokes it.
     */
    override fun onBackPressed() {
        getAdsManager().showThen(getActivity(), BannerConfig.showInterstitial) {
            finish()
        }
    }

    /**
     * onCreate inflates binding first. compassSensorListener is lateinit, so it must be assigned
     * before this runs or the first access throws UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCompassBinding.inflate(layoutInflater)
        setContentView(getBinding().root)

        getAdsManager().loadInterstitial(getActivity(), BannerConfig.showInterstitial, BannerConfig.LOAD_INTER_TYPE)

        var actionBar = z()
        actionBar?.a()

        var sensorsAvailable = false
        // The magnetic sensor is queried only if an accelerometer exists. Both lists must be
        // non-empty for sensorsAvailable to become true.
        val isAccelerometerAvailable = compassSensorListener.sensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER).isNotEmpty()
        val isMagnetometerAvailable = isAccelerometerAvailable && compassSensorListener.sensorManager.getSensorList(Sensor.TYPE_MAGNETIC_FIELD).isNotEmpty()


        if (isAccelerometerAvailable && isMagnetometerAvailable) {
            sensorsAvailable = true
        }
        // The dialog only informs the user, and setup continues below it either way.
        if (!sensorsAvailable) {
            val builder = androidx.appcompat.app.b_2.a_2(ContextThemeWrapper(getActivity(), R.style.AlertDialogCustom))
            builder.a.f = builder.a.a.getText(R.string.device_support)
            builder.setPositiveButton(android.R.string.ok, DismissClickListener()).create().show()
        }

        val compassBinding = getBinding()
        compassBinding.backButton.setOnClickListener(BackClickListener(this, 0))
        compassBinding.actionButton.setOnClickListener(ActionClickListener(this, compassBinding, 0))
        compassBinding.filterButton.setOnClickListener(FilterClickListener(this, 0))
        compassBinding.smartButton.setOnClickListener(SmartClickListener(this, 0))

        val extras: Bundle? = intent.extras
        compassMode = BannerConfig.compassMode


        if (extras != null) {
            // setCompassMode at the end of onCreate overwrites titleText for modes 0 to 5, so this
            // extra title stays visible only for other mode values.
            compassBinding.titleText.text = extras.getString("toolbarname")
            latitude = extras.getDouble("latitude")
            longitude = extras.getDouble("longitude")
        }

        if (compassMode == 1) {
            compassBinding.telescopeView.setVisibility(View.VISIBLE)
        } else if (compassMode == 2) {
            compassBinding.nightOverlay.setVisibility(View.VISIBLE)
        }

        // Modes 4 and 5 get the MapFragment with its delayed mode update. Every other value gets
        // the CompassFragment.
        if (compassMode == 4 || compassMode == 5) {
            showFragmentDelayed(compassMode)
        } else {
            showStandardFragment()
        }

        // Applied after the fragment choice and before the listeners are set, so the first
        // orientation event already sees the mode's needleResId and crossResId.
        setCompassMode(compassMode)
        val showBanner = BannerConfig.showBanner
        val bannerType = BannerConfig.LOAD_BANNER_TYPE
        val bannerLayout = getBinding().bannerContainer
        BannerAds.loadBanner(this, showBanner, bannerType, bannerLayout)



        compassSensorListener.orientationListener = object : OrientationListener {

            override fun onOrientation(angle: Float, roll: Float, pitch: Float) {
                if (canUpdate) {
                    canUpdate = false
                    compassBinding.apply {
                        // The threshold is inclusive. An angle of 214.9 shows the needle image
                        // with the markers hidden, and 215.0 shows the cross image with both
                        // markers visible.
                        if (angle >= 215.0f) {
                            compassImage.setImageResource(crossResId)
                            upperMarker.visibility = View.VISIBLE
                            lowerMarker.visibility = View.VISIBLE
                        } else {
                            upperMarker.visibility = View.GONE
                            lowerMarker.visibility = View.GONE
                            compassImage.setImageResource(needleResId)
                        }


                        // A new scope is launched for each accepted event. The callback writes the
                        // formatted roll and pitch strings and then reopens the canUpdate gate.
                        CoroutineScope(g0_2.b).launch {
                            updateRollPitch(roll, pitch) { rollString, pitchString ->
                                // Update UI elements after calculation
                                rollValueText.text = rollString
                                pitchValueText.text = pitchString

                                // Enable updates again
                                canUpdate = true
                            }
                        }



                    }
                }
            }

            // Not gated by canUpdate. toInt truncates toward zero, so 47.8 is shown as "47 uT".
            override fun onFieldStrength(strength: Float) {
                getBinding().magneticFieldText.text = "${strength.toInt()} uT"
            }
        }
        compassSensorListener.azimuthListener = object : AzimuthListener {
            override fun onAzimuth(azimuth: Float) {
                // The azimuth is wrapped in an AzimuthUpdateRunnable and run through
                // runOnUiThread, so the view work happens on the main thread whichever thread
                // delivers the event.
                getActivity().runOnUiThread(AzimuthUpdateRunnable(this@CompassActivity, azimuth, 0))

            }
        }

    }


    /**
     * Runs after onCreate's setCompassMode, so in modes 4 and 5 in portrait the bottom bar that
     * setCompassMode hid becomes visible again. In landscape it is hidden for every mode.
     */
    override fun onResume() {
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            getBinding().bottomLayout.setVisibility(View.VISIBLE)
        } else {
            getBinding().bottomLayout.setVisibility(View.GONE)
        }

        super.onResume()
    }


}
