/*
 * Gathers UI helpers for a compass screen, along with a few process-wide lists that some getters
 * fill on their first call. Location helpers query the LocationManager and runtime permissions.
 * Style helpers map a style index to drawable resources and build the fixed lists of color pairs
 * and background image names. loadImage hands a drawable to the Coil image loader, and showToast
 * shows a Toast through ToastCompat. The list getters return the shared field itself, so every
 * caller sees, and can change, the same instance.
 */
package app.ui2

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.ContextCompat

import app.core.SafeContextWrapper
import app.core.ToastCompat
import app.style.ColorPair
import app.style.CompassStyleModel
import app.ui.list.ItemDiffCallback

import coil.Coil
import coil.request.ImageRequest
import coil.target.ImageViewTarget

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R

/**
 * Helpers for location checks, style drawables, colors, background images and toasts
 */
object CompassUi {

    @JvmField
    val colorPairs = ArrayList<ColorPair>()
    @JvmField
    val dialList = ArrayList<Any>()
    /**
     * Shared cache filled by getBackgroundImages, empty until that getter runs.
     */
    @JvmField
    val backgroundImages = ArrayList<CompassStyleModel>()
    @JvmField
    val diffCallback = ItemDiffCallback<Any>(3)

    /**
     * Reports only the GPS provider, so a device that locates through the network provider alone
     * gives false.
     */
    @JvmStatic
    fun isGpsEnabled(activity: Activity): Boolean =
        with(activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager) {
            isProviderEnabled(LocationManager.GPS_PROVIDER)
        }

    /** A latitude with its hemisphere as suffix: -33.9 gives "33.9 S". */
    @JvmStatic
    fun latitudeText(latitude: Double): String = Math.abs(latitude).toString() + if (latitude < 0) " S" else " N"

    /** A longitude with its hemisphere as suffix: -0.12 gives "0.12 W". */
    @JvmStatic
    fun longitudeText(longitude: Double): String = Math.abs(longitude).toString() + if (longitude < 0) " W" else " E"

    /**
     * True only when both fine and coarse location are granted; either one alone gives false.
     */
    @JvmStatic
    fun hasLocationPermission(mContext: Context): Boolean =
        ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /**
     * Adds six pairs only while the list is empty, so repeated calls return the same list without
     * duplicates; if a caller clears it, the next call refills it.
     */
    @JvmStatic
    fun getColorPairs(): ArrayList<ColorPair> {
        if (colorPairs.isEmpty()) {
            colorPairs.add(ColorPair("#053305", "#99E100"))
            colorPairs.add(ColorPair("#7ED4EF", "#014EC2"))
            colorPairs.add(ColorPair("#A5B610", "#EFBB07"))
            colorPairs.add(ColorPair("#FC4A1A", "#F7B733"))
            colorPairs.add(ColorPair("#F8FA4D", "#D3D733"))
            colorPairs.add(ColorPair("#CB2D3E", "#EF473A"))
        }
        return colorPairs
    }

    @JvmStatic
    fun loadImage(imageResourceId: Int, view: ImageView) {
        // Coil loads asynchronously after enqueue, so only errors thrown while building or
        // enqueuing the request are caught and printed here.
        try {
            val imageLoader = Coil.imageLoader(view.context)
            val request = ImageRequest.Builder(view.context)
                .data(imageResourceId)
                .target(ImageViewTarget(view))
                .build()
            imageLoader.enqueue(request)
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // the toast's view is given a SafeContextWrapper context before it is shown through ToastCompat
    @JvmStatic
    fun showToast(context: Context, title: String?) {
        // Any exception is swallowed, so a failed toast shows nothing and raises nothing to the
        // caller.
        try {
            val toast = Toast.makeText(context, title, Toast.LENGTH_SHORT)
            val view = toast.view
            ToastCompat.setContext(SafeContextWrapper(context, toast), view)
            ToastCompat(context, toast).show()
        } catch (e: Exception) {}
    }

    // right circle drawable for the given style index
    @JvmStatic
    fun getRightCircleIcon(position: Int): Int =
        if (position == 0) {
            R.drawable.right_circle1
        } else if (position == 1) {
            R.drawable.right_circle1_blue
        } else if (position == 2) {
            R.drawable.right_circle1_green
        } else if (position == 3) {
            R.drawable.right_circle1_orange
        } else if (position == 4) {
            R.drawable.right_circle1_yellow
        } else if (position == 5) {
            R.drawable.right_circle1_red
        } else {
            // Any index outside 0 to 5, including negatives, falls back to the yellow drawable,
            // the same one index 4 gives.
            R.drawable.right_circle1_yellow
        }

    // vertical bubble point drawable for the given style index
    @JvmStatic
    fun getVerticalBubblePointIcon(position: Int): Int =
        if (position == 0) {
            R.drawable.bubble_point_vertical1

        } else if (position == 1) {
            R.drawable.bubble_point_vertical1_blue

        } else if (position == 2) {
            R.drawable.bubble_point_vertical1_green

        } else if (position == 3) {
            R.drawable.bubble_point_vertical1_orange

        } else if (position == 4) {
            R.drawable.bubble_point_vertical1_yellow

        } else if (position == 5) {
            R.drawable.bubble_point_vertical1_red

        } else {
            // As with the right circle, indices outside 0 to 5 reuse the yellow drawable of index
            // 4.
            R.drawable.bubble_point_vertical1_yellow
        }

    // horizontal bubble point drawable for the given style index
    @JvmStatic
    fun getHorizontalBubblePointIcon(position: Int): Int =
        if (position == 0) {
            R.drawable.bubble_point_horizontal1

        } else if (position == 1) {
            R.drawable.bubble_point_horizontal1_blue

        } else if (position == 2) {
            R.drawable.bubble_point_horizontal1_green

        } else if (position == 3) {
            R.drawable.bubble_point_horizontal1_orange

        } else if (position == 4) {
            R.drawable.bubble_point_horizontal1_yellow

        } else if (position == 5) {
            R.drawable.bubble_point_horizontal1_red

        } else {
            // Out-of-range indices reuse the yellow drawable of index 4.
            R.drawable.bubble_point_horizontal1_yellow
        }

    /**
     * getIdentifier gives 0 for an unknown name, and a thrown exception also maps to 0. Callers
     * cannot tell the two cases apart and must treat 0 as not found.
     */
    @JvmStatic
    fun getDrawableId(context: Context, resName: String): Int =
        try {
            context.resources.getIdentifier(resName, "drawable", context.packageName)
        } catch (e: Exception) {
            0
        }

    /**
     * Get background images
     *
     * @return ArrayList<CompassStyleModel> that contain background images
     */
    @JvmStatic
    fun getBackgroundImages(): ArrayList<CompassStyleModel> {
        // Adds 18 entries, default image first, only while the list is empty; later calls return
        // the same shared list.
        if (backgroundImages.isEmpty()) {
            backgroundImages.add(CompassStyleModel("default_bg_image"))
            backgroundImages.add(CompassStyleModel("compass_bg_1"))
            backgroundImages.add(CompassStyleModel("compass_bg_2"))
            backgroundImages.add(CompassStyleModel("compass_bg_3"))
            backgroundImages.add(CompassStyleModel("compass_bg_4"))
            backgroundImages.add(CompassStyleModel("compass_bg_5"))
            backgroundImages.add(CompassStyleModel("compass_bg_6"))
            backgroundImages.add(CompassStyleModel("compass_bg_7"))
            backgroundImages.add(CompassStyleModel("compass_bg_8"))
            backgroundImages.add(CompassStyleModel("compass_bg_9"))
            backgroundImages.add(CompassStyleModel("compass_bg_10"))
            backgroundImages.add(CompassStyleModel("compass_bg_11"))
            backgroundImages.add(CompassStyleModel("compass_bg_12"))
            backgroundImages.add(CompassStyleModel("compass_bg_13"))
            backgroundImages.add(CompassStyleModel("compass_bg_14"))
            backgroundImages.add(CompassStyleModel("compass_bg_15"))
            backgroundImages.add(CompassStyleModel("compass_bg_16"))
            backgroundImages.add(CompassStyleModel("compass_bg_18"))
        }
        return backgroundImages
    }

}
