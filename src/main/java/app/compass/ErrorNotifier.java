package app.compass;

import com.google.android.gms.internal.play_billing.e3_2;

import app.results.ResultListener;

/**
 * Hands an exception's message to listener.onError. Callers post it with runOnUiThread.
 * String.valueOf turns a null message into the text "null".
 */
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
        // Every kind delivers the same text. Kinds 1 and 5 also call e3_2.h on both fields first.
        // Kind 6 and any other value use default.
        switch (kind) {
            case 0: {
                listener.onError(String.valueOf(error.getMessage()));
                break;
            }
            case 1: {
                e3_2.h("$listener", listener);
                e3_2.h("$e", error);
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
                e3_2.h("$listener", listener);
                e3_2.h("$e", error);
                listener.onError(String.valueOf(error.getMessage()));
                break;
            }
            default: {
                listener.onError(String.valueOf(error.getMessage()));
            }
        }
    }
}
