package s5

import android.location.Address
import android.location.Geocoder
import b.ResultErrorReporter
import g.HostActivity
import kotlinx.coroutines.CoroutineScope
import x5.ResultListener

/**
 * Asks for at most one match, then posts the result or the failure to the UI thread.
 */
fun geocodeByName(
    gc: Geocoder,
    query: String,
    host: HostActivity,
    controller: LocationMapController,
    listener: ResultListener
): suspend CoroutineScope.() -> Unit = {
    try {
        val parsed = gc.getFromLocationName(query, 1)

        // A null result fails this cast and goes to the error path.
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
        // Every failure is reported through the same reporter with code 29.
        host.runOnUiThread(ResultErrorReporter(29, controller))
    }
}
