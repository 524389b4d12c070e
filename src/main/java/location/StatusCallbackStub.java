/*
 * Status callback stub under the IStatusCallback token with code 0; it holds a Boolean and the
 * completion source passed in with it.
 */
package location;

import remote.StatusStubBase;

import taskapi.CompletionSource;

public final class StatusCallbackStub extends StatusStubBase {

    public final Object status;
    public final CompletionSource resultHolder;


    public StatusCallbackStub(Boolean bool, CompletionSource completionSource) {
        super(0, "com.google.android.gms.common.api.internal.IStatusCallback");
        this.status = bool;
        this.resultHolder = completionSource;
    }

}
