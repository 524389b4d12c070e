package app.tasks2

import android.net.Uri
import android.view.InputEvent

/**
 * Suspend block that passes the uri and input event to the source's flags.
 */
class SuspendUriEventTask(
    private val source: TaskSource,
    private val uri: Uri,
    private val event: InputEvent,
) {

    suspend operator fun invoke() {
        // Uri and event are fixed at construction; every call passes the same pair.
        source.flags.handleEvent(uri, event)
    }
}
