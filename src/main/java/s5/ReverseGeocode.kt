/*
 * Builds a suspend block that reverse-geocodes one coordinate and reports the first address on the
 * UI thread through AddressNotifier. Any exception goes to ErrorNotifier with code 2.
 */
package s5

import android.app.Activity
import android.location.Address
import android.location.Geocoder
import android.location.Location
import app.compass.AddressNotifier
import app.compass.ErrorNotifier
import app.results.ResultListener
import kotlinx.coroutines.CoroutineScope

fun reverseGeocode(
    geocoder: Geocoder,
    searchLat: Double,
    locationFallback: Location,
    searchLng: Double,
    host: Activity,
    listener: ResultListener
): suspend CoroutineScope.() -> Unit = {
    try {
        // A zero coordinate counts as unset, and each axis is checked on its own. For example,
        // searchLat 0.0 with searchLng 35.2 looks up the fallback's latitude at longitude 35.2.
        val lat = if (searchLat == 0.0) locationFallback.latitude else searchLat
        val lng = if (searchLng == 0.0) locationFallback.longitude else searchLng
        val addresses = geocoder.getFromLocation(lat, lng, 1)

        val fromLocation = addresses as MutableList<Address>

        // The first address is reported with the fix's own position; an empty list reports nothing.
        fromLocation.firstOrNull()?.let {
            host.runOnUiThread(
                AddressNotifier(
                    listener,
                    it,
                    locationFallback,
                    1
                )
            )
        }
    } catch (e: Exception) {
        host.runOnUiThread(ErrorNotifier(listener, e, 2))
    }
}
