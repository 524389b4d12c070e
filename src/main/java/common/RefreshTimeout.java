/*
 * A Runnable whose only work is RemoteConfigHolder.cancelPendingRefresh(); the holder decides what
 * a pending refresh is and whether one is left to cancel.
 */
package common;

import app.core.RemoteConfigHolder;

/**
 * Posted with a delay when Remote Config is fetched: ends the wait if the fetch has not by then.
 */
public final class RefreshTimeout implements Runnable {
    public final int kind;

    public RefreshTimeout(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        RemoteConfigHolder.cancelPendingRefresh();
    }
}
