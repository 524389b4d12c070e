/*
 * Listener for a Remote Config task that sends both cancellation and failure to the same cleanup.
 */
package app.callbacks;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;

import app.core.RemoteConfigHolder;

/**
 * A Remote Config fetch that was cancelled or failed ends the wait for it; the defaults stay.
 */
public final class TaskListeners implements OnCanceledListener, OnFailureListener {
    public final int kind;

    public TaskListeners(int kind) {
        this.kind = kind;
    }

    @Override
    public void onCanceled() {
        // Cancellation and failure are handled alike; the exception is never inspected.
        RemoteConfigHolder.cancelPendingRefresh();
    }

    @Override
    public void onFailure(Exception e) {
        RemoteConfigHolder.cancelPendingRefresh();
    }
}
