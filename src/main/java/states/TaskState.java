/*
 * Declaration order fixes the ordinals PENDING 0, RUNNING 1 and FINISHED 2; reordering the
 * constants changes what BackgroundTask.execute sees.
 */
package states;

/**
 * Life of a BackgroundTask: PENDING until execute, RUNNING while it works, FINISHED once
 * onPostExecute has run. BackgroundTask.execute relies on these ordinals (1 running, 2 finished).
 */
public enum TaskState {
    PENDING,
    RUNNING,
    FINISHED
}
