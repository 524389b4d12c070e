/*
 * Suspend lambda for the background part of a BackgroundTask. When the coroutine runs it, it calls
 * doInBackground with a fresh copy of the stored parameters and returns that value as the
 * coroutine result. invoke and create follow the two-argument lambda protocol, building a new
 * instance bound to the caller's continuation before running it.
 */
package app.core;

import kotlin.ResultKt;

import java.util.Arrays;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

// Coroutine body that runs the task's doInBackground with a copy of the parameters.
public final class TaskInvokeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object[] params;
    public final BackgroundTask task;

    public TaskInvokeContinuation(BackgroundTask task, Object[] params, Continuation continuation) {
        super(2, continuation);
        this.task = task;
        this.params = params;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // create makes a fresh instance so each run has its own continuation. Unit is passed as
        // the initial successful result.
        return ((TaskInvokeContinuation) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new TaskInvokeContinuation(this.task, this.params, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(result);
        Object[] params = this.params;
        // The second copy means doInBackground can change its array without altering the stored
        // params.
        return this.task.doInBackground(Arrays.copyOf(params, params.length));
    }
}
