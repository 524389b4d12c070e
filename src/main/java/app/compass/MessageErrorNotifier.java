/*
 * Runnable that forwards a geocoder error message to ResultListener.onError, turning a null
 * message into the text null. GeocodeCallback uses kind 0 for reverse lookups and kind 1 for name
 * lookups; both branches make the same call.
 */
package app.compass;


import app.results.ResultListener;

public final class MessageErrorNotifier implements Runnable {
    public final ResultListener listener;
    public final String message;
    public final int kind;

    public MessageErrorNotifier(ResultListener pListener, String pMessage, int n) {
        this.kind = n;
        listener = pListener;
        message = pMessage;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                listener.onError(String.valueOf(message));
                break;
            }
            default: {
                listener.onError(String.valueOf(message));
            }
        }
    }
}
