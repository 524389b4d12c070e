/*
 * Handles a remote-config fetch failure according to kind. Kind 0 does nothing. Any other kind
 * treats target as a ConfigTarget, marks it failed and forwards the exception to it.
 */
package app.core;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import configfetch.ConfigTarget;

import remoteconfig.OnFailureCallback;

public final class FetchFailureListener implements OnFailureCallback {
    public final int kind;
    public final Object target;

    public FetchFailureListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFetchFailure(FirebaseRemoteConfigException firebaseRemoteConfigException) {
        switch (kind) {
            case 0:
                return;
            default:
                ConfigTarget appOpenFetchConfig = (ConfigTarget) this.target;
                int[] ids = ConfigTarget.ids;
                // The failed flag is set while holding the target's lock, so code that
                // synchronizes on the same target sees it. onFailure is called after the lock is
                // released.
                synchronized (appOpenFetchConfig) {
                    appOpenFetchConfig.failed = true;
                }
                ((ConfigTarget) this.target).onFailure(firebaseRemoteConfigException);
                return;
        }
    }
}
