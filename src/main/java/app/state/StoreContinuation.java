package app.state;

import continuations.ContinuationBase;
import coroutines.ContinuationHandle;

/**
 * Continuation of DataStoreOperation.run: on resume it stores the result,
 * marks the call as resumed and re-enters run.
 */
public final class StoreContinuation extends ContinuationBase {
    // The value the continuation was resumed with.
    public Object result;

    // Flag bits maintained by coroutine machinery.
    public int suspendFlags;

    // The operation that owns this continuation.
    public final DataStoreOperation owner;

    public StoreContinuation(DataStoreOperation owner, ContinuationHandle next) {
        super(next);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object throwableOrValue) {
        result = throwableOrValue;
        // Sets the sign bit (0x80000000) while keeping the other bits, marking that this call is
        // being resumed before run is re-entered.
        suspendFlags |= Integer.MIN_VALUE;
        return owner.run(null, this);
    }
}
