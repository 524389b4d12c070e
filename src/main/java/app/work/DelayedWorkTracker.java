/*
 * Holds a work scheduler and a task handler, along with an initially empty map for pending alarms;
 * it only stores these, and no methods act on them.
 */
package app.work;

import app.base.TaskHandler;

import java.util.HashMap;

import app.support.CameraFragment;

public final class DelayedWorkTracker {

    public static final String TAG = CameraFragment.tag("DelayedWorkTracker");

    public final WorkScheduler workScheduler;
    public final TaskHandler workInfo;

    public final HashMap pendingAlarms;

    public DelayedWorkTracker(WorkScheduler workScheduler, TaskHandler workInfo) {
        this.workScheduler = workScheduler;
        this.workInfo = workInfo;
        this.pendingAlarms = new HashMap();
    }
}
