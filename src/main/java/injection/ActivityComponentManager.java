/*
 * Creates the ActivityComponent on the first generatedComponent() call and returns that same
 * instance afterwards. The method is synchronized, so two threads cannot both build one. The
 * application must be a BaseApplication whose onCreate has already set applicationModule.
 */
package injection;

import android.app.Activity;

import app.util.ActivityComponent;
import core.BaseApplication;

/**
 * Builds an activity's component once, from the application's providers.
 */
public final class ActivityComponentManager {
    public final Activity activity;
    private ActivityComponent component;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
    }

    public synchronized Object generatedComponent() {
        if (component == null) {
            component = new ActivityComponent(((BaseApplication) activity.getApplication()).applicationModule, activity);
        }
        return component;
    }
}
