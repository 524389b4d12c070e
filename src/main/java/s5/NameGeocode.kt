/*
 * Builds a suspend block that looks up at most one address for the query text and hands the list
 * to AddressResultDispatcher on the UI thread. Any exception goes to ErrorNotifier with code 3
 * instead.
 */
package s5

import android.location.Address
import android.location.Geocoder
import androidx.appcompat.app.AppCompatActivity
import app.compass.AddressResultDispatcher
import app.compass.ErrorNotifier
import app.compass.LocationMapController
import app.results.ResultListener
import kotlinx.coroutines.CoroutineScope

fun geocodeByName(
    geocoder: Geocoder,
    query: String,
    host: AppCompatActivity,
    controller: LocationMapController,
    listener: ResultListener
): suspend CoroutineScope.() -> Unit = {
    try {
        val parsed = geocoder.getFromLocationName(query, 1)

        // A null result fails this cast, which the catch below reports as an error.
        val addresses = parsed as MutableList<Address>

        host.runOnUiThread(
            AddressResultDispatcher(
                addresses,
                host,
                controller,
                listener,
                1
            )
        )
    } catch (e: Exception) {
        host.runOnUiThread(ErrorNotifier(listener, e, 3))
    }
}
