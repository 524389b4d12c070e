/*
 * Completion listener for a remote-config task. On success it copies the current
 * FirebaseRemoteConfig values into the app's static settings through RemoteConfigHolder.
 */
package app.core;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;


public final class MainInitializer implements OnCompleteListener<Boolean> {

    @Override
    public final void onComplete(Task<Boolean> task) {
        // A failed task leaves every previously stored setting unchanged.
        if (task.isSuccessful()) {
            FirebaseRemoteConfig values = FirebaseRemoteConfig.getInstance();
            RemoteConfigHolder.applyRemoteConfig(values);
        }
    }

    public MainInitializer() {
    }
}
