package app.tasks2

/**
 * Suspend block that loads from the source's flags and returns the result.
 */
class SuspendInvokeTask(private val source: TaskSource) {

    suspend operator fun invoke(): Any? {
        // Returns whatever load yields; this task keeps no state of its own.
        return source.flags.load()
    }
}
