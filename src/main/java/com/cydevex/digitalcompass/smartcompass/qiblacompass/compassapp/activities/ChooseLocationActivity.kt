/*
 * Shows a map screen for choosing a location. onCreate switches the shared map controller to
 * parking mode with a ChooseLocationRef back to this activity, reads two boolean intent flags, and
 * wires the form's buttons, search field and style toggle to listener objects that take this
 * activity and its binding. updateLocationMarker handles a picked coordinate: it asks the map
 * controller to resolve the place, which reports back through a LocationResultListener, then
 * centers the camera on the point and draws a marker there. It does nothing while mMap is still
 * null.
 */
package com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities

import android.os.Bundle
import app.compass.MapMode
import app.listeners.ChooseLocationRef
import app.listeners.GenericClickListener
import app.listeners.LocationClickListener
import app.listeners.LocationEditorActionListener
import app.listeners.LocationResultListener
import app.listeners.MapActivityBase
import app.ui.binding.FormBinding
import app.ui2.AnalyticsLogger
import app.util.AppUtils
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.AppClass
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

class ChooseLocationActivity : MapActivityBase(0) {

    @JvmField
    var mMap: GoogleMap? = null
    /**
     * Taken from the "isFromMapLocation" extra. When true, the find-route button is hidden.
     * Otherwise that button is relabelled to choose this location and the share and copy icons are
     * hidden.
     */
    var isFromMapLocation: Boolean = false
    @JvmField
    var isFromRouteFinder: Boolean = false

    lateinit var binding: FormBinding


    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        setContentView(binding.root)
        mapController.updateMode(MapMode.PARKING, activityContext, ChooseLocationRef(this))
        AnalyticsLogger.logEvent(activityContext, "Choose_loc_onmap_scrlaunch")
        binding.style.setOnClickListener( GenericClickListener(0,this))
        val intent = intent
        if (intent!=null){
            val extras = intent.extras
            if (extras != null){
                // getBoolean returns false for an absent key, so a launch without these extras
                // takes the else branch below.
                isFromMapLocation =  extras.getBoolean("isFromMapLocation")
                isFromRouteFinder =  extras.getBoolean("isFromRouteFinder")
            }
        }

        if (isFromMapLocation){
            AppUtils.setVisible(binding.btnFindRoute, false)
        }else{
            AppUtils.setVisible(binding.btnFindRoute, true)
            AppUtils.setVisible(binding.shareImgMain, false)
            AppUtils.setVisible(binding.copyImg, false)
            binding.btnFindRoute.setText(getString(R.string.chose_this_location))


        }
        // The same listener type is attached to four controls with different integer arguments (0,
        // 1 and 3). The share icon uses the constructor without one.
        binding.btnFindRoute.setOnClickListener(LocationClickListener (this,binding,0))


        binding.badge.setOnClickListener(LocationClickListener (this,binding,1))
        binding.input.setOnEditorActionListener(LocationEditorActionListener(this,binding))
        binding.shareImgMain.setOnClickListener(LocationClickListener (this,binding))
        binding.copyImg.setOnClickListener(LocationClickListener (this,binding,3))

    }


    fun updateLocationMarker(latLng: LatLng) {
        mMap?.let { map ->
            val lat = latLng.latitude
            val lon = latLng.longitude

            // The place lookup is started before the camera moves, and its result returns
            // asynchronously through the listener built with 0.
            mapController.fetchLocation(this, lat, lon, LocationResultListener(this, 0))

            // The zoom level is fixed at 12 regardless of the previous camera zoom.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12f))


            // Both branches pass the same drawable, so isFromRouteFinder does not change the
            // marker icon. A null appContext makes the icon argument null.
            mapController.drawMarker(
                latLng,
                if (isFromRouteFinder) {
                    AppClass.appContext?.let{ ContextCompat.getDrawable(it, R.drawable.baseline_location_on_24)}
                } else {
                    AppClass.appContext?.let{ ContextCompat.getDrawable(it, R.drawable.baseline_location_on_24)}
                },
            )
        }
    }

}
