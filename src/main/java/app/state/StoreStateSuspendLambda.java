package app.state;

import continuations.SuspendingLambda;
import core.UnitValue;
import coroutines.ContinuationHandle;
import functions.Function2;
import results.ResultUtils;

/**
 * Suspend lambda that tells whether a state is the captured store state and that
 * state is neither a read error nor a final state.
 */
public final class StoreStateSuspendLambda extends SuspendingLambda implements Function2 {
    // The state passed to the lambda.
    public Object scratch;

    // The captured state instance.
    public final StoreState store;

    public StoreStateSuspendLambda(StoreState store, ContinuationHandle mediator) {
        super(2, mediator);
        this.store = store;
    }

    @Override
    public final Object invoke(Object flow, Object value) {
        // Each call builds a fresh instance bound to the given state and runs it with Unit, so
        // scratch is never shared between calls.
        return ((StoreStateSuspendLambda) create((StoreState) flow, (ContinuationHandle) value)).invokeSuspend(UnitValue.INSTANCE);
    }

    /**
     * Creates a new instance bound to the given state.
     */
    @Override
    public final ContinuationHandle create(Object flow, ContinuationHandle mediator) {
        StoreStateSuspendLambda helper = new StoreStateSuspendLambda(store, mediator);
        helper.scratch = flow;
        return helper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        StoreState storeHandle = (StoreState) scratch;
        StoreState acc = store;
        Boolean nonSpecial = !(acc instanceof ReadErrorState) && !(acc instanceof FinalState);
        // True only when the passed state is the captured instance itself, compared by reference.
        // A ReadErrorState or FinalState captured store always gives false.
        return nonSpecial.booleanValue() && (storeHandle == acc);
    }
}
