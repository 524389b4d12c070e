/* Stand-in for Firebase Analytics (not served on Maven Central): events are kept in memory, in the
 * order they were logged, so the app's calls can be seen (and read by tests). Nothing is sent. */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Params are ignored here; only the event name is recorded.
     */
    public void logEvent(String name, Bundle params) {
        events.add(name);
    }

    /** Stand-in only: the names logged so far. */
    public List<String> loggedEvents() {
        return new ArrayList<>(events);
    }
}
