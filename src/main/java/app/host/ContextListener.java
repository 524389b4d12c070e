/*
 * Bridges the OnContextAvailableListener event to HiltActivity.injectDependencies. The context
 * argument is not used, and the id is only stored.
 */
package app.host;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.ui.HiltActivity;

/**
 * Injects the activity's dependencies as soon as its context is available, before onCreate runs.
 * The id only tells the registering classes apart.
 */
public final class ContextListener implements OnContextAvailableListener {
    public final HiltActivity activity;
    public final int id;

    public ContextListener(HiltActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.injectDependencies();
    }
}
