/*
 * Pairs a completion source with one of two payloads, told apart by kind.
 */
package location;

import taskapi.CompletionSource;

public final class ResultCallback extends ResultBase {

    /**
     * 0 means payload is a LocationCallbackStub and 1 means a Boolean; read kind before casting
     * payload.
     */
    public final int kind;

    public final Object payload;

    public final CompletionSource callback;


    public ResultCallback(CompletionSource completionSource, LocationCallbackStub locationCallbackStub) {
        kind = 0;
        this.callback = completionSource;
        this.payload = locationCallbackStub;
    }


    public ResultCallback(Boolean bool, CompletionSource completionSource) {
        kind = 1;
        this.payload = bool;
        this.callback = completionSource;
    }

}
