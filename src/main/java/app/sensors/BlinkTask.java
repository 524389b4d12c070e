/*
 * Coroutine body that toggles the torch and suspends on delay between toggles, looping while the
 * controller's isBlinking flag stays true. create and invoke build a fresh instance for each
 * start, so lit begins false and the first toggle turns the torch on. When delay suspends, the
 * coroutine machinery calls invokeSuspend again on resume, and the loop rechecks the flag.
 */
package app.sensors;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * The blink job: while the controller is blinking, the torch goes on, then off, each for delay ms.
 */
public final class BlinkTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final TorchController controller;
    public final long delay;
    public boolean lit;

    @SuppressWarnings("unchecked")
    public BlinkTask(TorchController controller, long delay, Continuation<?> completion) {
        // Arity 2 matches the scope and continuation this lambda is called with.
        super(2, (Continuation<Object>) completion);
        this.controller = controller;
        this.delay = delay;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new BlinkTask(controller, delay, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return new BlinkTask(controller, delay, completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume, such as cancellation during delay, is rethrown here and ends the job.
        ResultKt.throwOnFailure(result);
        // Each pass switches the torch and waits; a resumed delay comes back here for the next one.
        while (controller.isBlinking) {
            // Example: a delay of 500 keeps the torch on for 500 ms and off for 500 ms, one flash
            // per second.
            lit = !lit;
            controller.setTorch(lit);
            if (DelayKt.delay(delay, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        // Leaving the loop does not switch the torch off, so it may stay lit.
        return Unit.INSTANCE;
    }
}
