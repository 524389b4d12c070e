/*
 * Runnable that reports an exception to ResultListener.onError on whichever thread runs it,
 * normally the UI thread via runOnUiThread. The kind number records which call site raised the
 * error but never changes the output; the callers here use kinds 0, 1, 4, 5 and 6.
 */
package app.compass;


import app.results.ResultListener;

public final class ErrorNotifier implements Runnable {
    public final ResultListener listener;
    public final Exception error;
    public final int kind;

    public ErrorNotifier(ResultListener pListener, Exception pE, int n) {
        this.kind = n;
        listener = pListener;
        error = pE;
    }

    @Override
    public final void run() {
        // Every kind delivers the same text.
        switch (kind) {
            case 0: {
                // String.valueOf turns a null message into the text null instead of passing null
                // to the listener.
                listener.onError(String.valueOf(error.getMessage()));
                break;
            }
            case 1: {
                listener.onError(String.valueOf(error.getMessage()));
                break;
            }
            case 2: {
                listener.onError(String.valueOf(error.getMessage()));
                break;
            }
            case 3: {
                listener.onError(String.valueOf(error.getMessage()));
                break;
            }
            case 4: {
                listener.onError(String.valueOf(error.getMessage()));
                break;
            }
            case 5: {
                listener.onError(String.valueOf(error.getMessage()));
                break;
            }
            default: {
                listener.onError(String.valueOf(error.getMessage()));
            }
        }
    }
}
