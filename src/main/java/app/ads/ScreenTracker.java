package app.ads;

import com.google.android.gms.internal.play_billing.e3_2;

import app.analytics.AppFlags;
import jd.i_2;

/**
 * Builds analytics event names as screenName + "_" + placement + a suffix such as "_Show". Both
 * fields start empty.
 */
public final class ScreenTracker {
    public String screenName = "";
    public String placement = "";
    public AdSession session;
    public final AdEventListener listener;

    public ScreenTracker() {
        listener = new AdEventListener(this);
    }

    public final void setFromScreen(String fromScreen) {
        e3_2.h("fromScreen", fromScreen);
        this.screenName = fromScreen;
        if (i_2.d0(fromScreen, " ")) {
            this.screenName = i_2.w0(fromScreen, " ", "_");
        }
        // Tests the argument as passed, not the adjusted screenName. An empty name logs no Show
        // event.
        if (fromScreen.length() > 0) {
            AppFlags.logEvent(screenName + "_" + placement + "_Show");
        }
    }
}
