/*
 * Holds one interstitial's gate together with its id, both fixed once in the constructor.
 */
package app.interstitial;

/**
 * One entry of AppUtils.pendingAds: the gate that serves the interstitial with this id.
 */
public final class PendingAd {
    public final AdGate gate;
    public final String adId;

    public PendingAd(AdGate gate, String adId) {
        this.gate = gate;
        this.adId = adId;
    }
}
