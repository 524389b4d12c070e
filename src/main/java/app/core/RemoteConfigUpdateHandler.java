/*
 * Realtime listener that reapplies the whole Remote Config through RemoteConfigHolder whenever an
 * update arrives.
 */
package app.core;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

/**
 * Realtime Remote Config updates: the new values are applied as they arrive.
 */
public final class RemoteConfigUpdateHandler implements ConfigUpdateListener {
    public final int kind;
    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigUpdateHandler(int kind, FirebaseRemoteConfig remoteConfig) {
        this.kind = kind;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void onUpdate(ConfigUpdate configUpdate) {
        // The changed keys in configUpdate are not looked at; every update triggers the same full
        // apply.
        RemoteConfigHolder.applyRemoteConfig(remoteConfig);
    }

    /**
     * Errors from the realtime stream are ignored, and the last applied values stay in use.
     */
    @Override
    public void onError(FirebaseRemoteConfigException error) {
    }
}
