/*
 * Callback with two outcomes: a success carrying two address texts and the LatLng, or a failure
 * with a message.
 */
package app.results;

import com.google.android.gms.maps.model.LatLng;

/**
 * Receives the outcome of a geocoding request from LocationMapController: the first address line,
 * "locality, country" and the position, or an error text.
 */
public interface ResultListener {
    void onLocationFound(String address, String locality, LatLng latLng);

    void onError(String message);
}
