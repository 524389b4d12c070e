package app.core;

import kotlin.coroutines.EmptyCoroutineContext;

import states.TaskState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineDispatcher;

import java.util.Arrays;

/**
 * Abstract base class for tasks whose work is run in a coroutine.
 * <p>
 * A task starts PENDING and becomes RUNNING once {@code execute} is called;
 * a task can be executed only once.
 * Subclasses implement {@code doInBackground}, which does the actual work,
 * takes a vararg and returns a generic object, and {@code onPostExecute},
 * which receives a result object.
 * <p>
 * In order to execute a task {@code execute} function is used.
 * The vararg is passed in this one and subsequently provided to {@code doInBackground}.
 */

public abstract class BackgroundTask {
    public abstract void onPostExecute(Object result);

    public abstract Object doInBackground(Object... params);

    public Job job;
    public TaskState state = TaskState.PENDING;

    public final void execute(Object... params) {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Copied before the state checks, so later changes to the caller's array do not reach the
        // background work.
        Object[] paramsCopy = Arrays.copyOf(params, params.length);

        TaskState taskState = this.state;

        // Ordinals 1 and 2 reject a second call, as the messages say: the task is already running
        // or has already run.
        if (taskState != TaskState.PENDING) {

            int ordinal = taskState.ordinal();
            if (ordinal == 1) {
                throw new IllegalStateException("Cannot execute task: the task is already running.");
            } else if (ordinal == 2) {
                throw new IllegalStateException("Cannot execute task: the task has already been executed (a task can be executed only once)");
            }
        }
        // Set before the launch, so a repeat call throws even if the work has not started yet.
        this.state = TaskState.RUNNING;
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskStartContinuation(this, dispatcher, paramsCopy, null));
    }
}
