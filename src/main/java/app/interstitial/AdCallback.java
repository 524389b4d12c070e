/*
 * One-method callback that AdGate, InterstitialManager and the ad tasks use to end the ad step.
 */
package app.interstitial;

/**
 * Told once the interstitial step is over: the ad was closed, failed, or was not shown at all.
 */
public interface AdCallback {
    void onFinished();
}
