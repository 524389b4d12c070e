/*
 * Callback contract for one ad request, with a separate method for each outcome.
 */
package app.ads;

/**
 * Told about one ad request: onReady when an ad is held, onFail when none came, onRelease when the
 * callback is replaced or dropped.
 */
public interface AdCallback {
    void onReady();

    void onFail();

    void onRelease();
}
