/*
 * Holds the screen name and placement used in ad analytics event names, the AdSession link used
 * for cleanup after a failure, and one AdEventListener bound to itself.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.EventLogger;
import kotlin.text.StringsKt;

public final class ScreenTracker {
    public String screenName = "";
    public String placement = "";
    public AdSession session;
    public final AdEventListener listener;

    public ScreenTracker() {
        listener = new AdEventListener(this);
    }

    public final void setFromScreen(String fromScreen) {
        Intrinsics.checkNotNullParameter(fromScreen, "fromScreen");
        this.screenName = fromScreen;
        // Spaces become underscores: "Main Screen" with placement "" logs "Main_Screen__Show". An
        // empty name logs nothing.
        if (StringsKt.contains(fromScreen, " ", false)) {
            this.screenName = StringsKt.replace(fromScreen, " ", "_", false);
        }
        if (fromScreen.length() > 0) {
            EventLogger.logEvent(screenName + "_" + placement + "_Show");
        }
    }
}
