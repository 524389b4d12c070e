/*
 * Wraps a suspend body as a plain function of scope and continuation, so it can be started as a
 * coroutine that waits and then asks MainActivity to load an interstitial.
 */
package app.listeners

import androidx.lifecycle.Lifecycle
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Launched on each resume of the home screen: after a short wait, while the screen is still in
 * front, an interstitial is loaded ahead of the next menu tap.
 */
class MainScreenDelayCoroutine(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    private val body: suspend CoroutineScope.() -> Unit = {
        delay(DELAY_MS)
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            activity.loadInterstitialAd()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (body as (CoroutineScope, Continuation<Unit>) -> Any?).invoke(scope, continuation)

    companion object {
        const val DELAY_MS = 1000L
    }
}
