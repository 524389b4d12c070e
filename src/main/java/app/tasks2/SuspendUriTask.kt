package app.tasks2

import android.net.Uri

/**
 * Suspend block that passes the uri to the source's flags.
 */
class SuspendUriTask(
    private val source: TaskSource,
    private val uri: Uri,
) {

    suspend operator fun invoke() {
        // The uri is fixed at construction; every call passes the same one.
        source.flags.handleUri(uri)
    }
}
