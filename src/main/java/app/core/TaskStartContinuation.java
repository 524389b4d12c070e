/*
 * Two-step state machine driven by label. Step 0 starts doInBackground as an async child, records
 * the Deferred in the task and awaits it. If the await suspends, the resume re-enters with label 1
 * and the awaited value. Either path then launches a main-thread coroutine in the same scope for
 * the post-execute step.
 */
package app.core;

import kotlinx.coroutines.BuildersKt;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import states.TaskState;

// Coroutine body that starts the task's work on the given dispatcher and stores the resulting job.
// It then hands the work's result to onPostExecute on the main thread and marks the task FINISHED.
public final class TaskStartContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Parameters already copied in execute. They are passed unchanged to each
     * TaskInvokeContinuation.
     */
    public final Object[] args;
    /** 0 before the work starts, 1 once it waits for the work's result. */
    public int label;

    /**
     * Holds the CoroutineScope received in create. It is the parent both for the async work and
     * for the main-thread launch.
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
        // invokeSuspend's return value, including the suspended marker, is discarded and Unit is
        // returned.
        TaskStartContinuation startContinuation = (TaskStartContinuation) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        startContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        CoroutineDispatcher coroutineDispatcher = this.dispatcher;
        Object[] args = this.args;
        TaskStartContinuation taskStartContinuation = new TaskStartContinuation(this.task, coroutineDispatcher, args, continuation);
        // Storing the scope here is what lets invokeSuspend cast input to CoroutineScope. An
        // instance built by the constructor alone has input null.
        taskStartContinuation.input = scope;
        return taskStartContinuation;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object result;
        if (this.label == 0) {
            ResultKt.throwOnFailure(value);
            CoroutineScope coroutineScope = (CoroutineScope) this.input;
            BackgroundTask backgroundTask = this.task;
            TaskInvokeContinuation invokeContinuation = new TaskInvokeContinuation(backgroundTask, this.args, null);
            CoroutineDispatcher coroutineDispatcher = this.dispatcher;

            // execute passes Dispatchers.Default here, so doInBackground runs on the default pool
            // while this body runs in execute's IO scope.
            Deferred job = BuildersKt.async(coroutineScope, coroutineDispatcher, CoroutineStart.DEFAULT, invokeContinuation);
            // The job is stored before awaiting, so anyone holding the task can reach it while the
            // work runs.
            backgroundTask.job = job;
            // label is set before await, so if await suspends, the resume takes the else branch
            // with the work's value.
            this.label = 1;
            result = job.await(this);
            // The suspended marker goes back to the coroutine machinery, and the result arrives
            // later through a resume.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else {
            // If doInBackground threw, the resume carries a failure that is rethrown here.
            // onPostExecute is then never called and state stays RUNNING.
            ResultKt.throwOnFailure(value);
            result = value;
        }
        // onPostExecute gets the work's result on the main thread; only then is the task FINISHED.
        final Object workResult = result;
        // onPostExecute and the FINISHED update run together on the main thread. If onPostExecute
        // throws, the state is not changed.
        BuildersKt.launch((CoroutineScope) this.input, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            this.task.onPostExecute(workResult);
            this.task.state = TaskState.FINISHED;
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
