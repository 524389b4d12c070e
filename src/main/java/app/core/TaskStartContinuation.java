package app.core;

import com.google.android.gms.internal.play_billing.l0_2;

import runtime.CoroutineUtils;

import coroutines.CoroutineDispatcher;
import coroutines.CoroutineScope;
import coroutines.Job;

import functions.SuspendFunction2;

import base.Unit;

import app.coroutines.Continuation;

import lambdas.SuspendLambda;

// Coroutine body that starts the task's work on the given dispatcher and stores the resulting job.
public final class TaskStartContinuation extends SuspendLambda implements SuspendFunction2 {
    public final Object[] args;

    /**
     * Holds the scope passed to create; invokeSuspend casts it to CoroutineScope, so it must be
     * one.
     */
    public Object input;
    public final CoroutineDispatcher dispatcher;
    public final BackgroundTask task;

    public TaskStartContinuation(BackgroundTask task, CoroutineDispatcher dispatcher, Object[] args, Continuation continuation) {
        super(2, continuation);
        this.task = task;
        this.dispatcher = dispatcher;
        this.args = args;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        TaskStartContinuation startContinuation = (TaskStartContinuation) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded; callers of invoke always get Unit.
        startContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CoroutineDispatcher coroutineDispatcher = this.dispatcher;
        Object[] objArr = this.args;
        TaskStartContinuation taskStartContinuation = new TaskStartContinuation(this.task, coroutineDispatcher, objArr, continuation);
        taskStartContinuation.input = obj;
        return taskStartContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.input;
        BackgroundTask backgroundTask = this.task;
        // Created with a null continuation and sharing args with this instance; the args are
        // copied only when the body runs.
        TaskInvokeContinuation invokeContinuation = new TaskInvokeContinuation(backgroundTask, this.args, null);
        CoroutineDispatcher coroutineDispatcher = this.dispatcher;

        Job job = l0_2.b(coroutineScope, coroutineDispatcher, invokeContinuation, 2);
        // The job is kept on the task so it can be referenced after the start.
        backgroundTask.job = job;
        return Unit.INSTANCE;
    }
}
