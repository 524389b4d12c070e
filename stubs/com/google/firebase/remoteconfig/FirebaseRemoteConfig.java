/*
 * Stand-in for Firebase Remote Config (not served on Maven Central). The "server" is the project's
 * settings file res/xml/remote_config_defaults.xml (Remote Config's own defaults format): a fetch
 * reads it and activates its values; a key it lacks reads as false / "" / 0, as in the SDK.
 */
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Context context;
    private final Map<String, String> active = new HashMap<>();
    private final CopyOnWriteArrayList<ConfigUpdateListener> updateListeners = new CopyOnWriteArrayList<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig(FirebaseApp.getInstance().getApplicationContext());
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public FirebaseRemoteConfigSettings getConfigSettings() {
        return settings;
    }

    /** Fetches the settings file's values and activates them; true when values changed. */
    public Task<Boolean> fetchAndActivate() {
        // The fetch runs at once on the calling thread and ignores the stored settings: unlike the
        // SDK, no minimum fetch interval throttles repeated calls and no timeout applies.
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        try {
            Map<String, String> fetched = readSettingsFile();
            boolean changed;
            synchronized (active) {
                changed = !active.equals(fetched);
                active.clear();
                active.putAll(fetched);
            }
            source.setResult(changed);
        } catch (Exception e) {
            source.setException(new FirebaseRemoteConfigException("Fetch failed: " + e.getMessage()));
        }
        return source.getTask();
    }

    public ConfigUpdateListenerRegistration addOnConfigUpdateListener(ConfigUpdateListener listener) {
        // Listeners are only stored here; this stub never calls onUpdate or onError, whereas the
        // SDK calls them when real-time updates arrive.
        updateListeners.add(listener);
        return () -> updateListeners.remove(listener);
    }

    public boolean getBoolean(String key) {
        String value = value(key);
        // Only "true" (in any case) and "1" read as true; the SDK also accepts "t", "yes", "y" and
        // "on".
        return value != null && (value.equalsIgnoreCase("true") || value.equals("1"));
    }

    public String getString(String key) {
        String value = value(key);
        return value == null ? "" : value;
    }

    public long getLong(String key) {
        String value = value(key);
        try {
            return value == null ? 0L : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    private String value(String key) {
        synchronized (active) {
            return active.get(key);
        }
    }

    private Map<String, String> readSettingsFile() throws Exception {
        Map<String, String> values = new HashMap<>();
        int id = context.getResources().getIdentifier("remote_config_defaults", "xml", context.getPackageName());
        if (id == 0) {
            throw new IllegalStateException("no res/xml/remote_config_defaults.xml");
        }
        try (XmlResourceParser parser = context.getResources().getXml(id)) {
            String tag = null;
            String key = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if (tag.equals("key")) {
                        key = parser.getText().trim();
                    } else if (tag.equals("value") && key != null) {
                        values.put(key, parser.getText().trim());
                        key = null;
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    tag = null;
                }
            }
        }
        return values;
    }
}
