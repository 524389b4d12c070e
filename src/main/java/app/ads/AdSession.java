/*
 * Pairs an AdController with the ScreenTracker linked to it, so AdEventListener can unlink both
 * when a load fails.
 */
package app.ads;

import app.billing.AdController;

public final class AdSession {
    public final AdController controller;
    public final ScreenTracker tracker;

    public AdSession(AdController controller, ScreenTracker tracker) {
        this.controller = controller;
        this.tracker = tracker;
    }
}
