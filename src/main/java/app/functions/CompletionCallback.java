/*
 * Single-method callback that ShowAdCallback calls after each app-open show attempt.
 */
package app.functions;

/**
 * Told once an app-open ad has been shown and closed, or could not be shown.
 */
public interface CompletionCallback {
    void onShowAdComplete();
}
