package app.state;

import com.google.android.gms.internal.play_billing.e3_2;

import java.util.concurrent.CancellationException;

import core.UnitValue;
import functions.Function2;
import jobs.DeferredJob;
import jobs.FailedCompletion;
import jobs.JobBase;
import jobs.JobStates;
import lambdas.LambdaFunction;

/**
 * Runs for a store message that is left over when the store scope is cancelled:
 * an update message's acknowledgement is completed with the cancellation cause.
 */
public final class DataStoreCancelHandler extends LambdaFunction implements Function2 {
    /**
     * INSTANCE is a preallocated instance of this functional object so it can be reused.
     */
    public static final DataStoreCancelHandler INSTANCE = new DataStoreCancelHandler(2);

    /**
     * INSTANCE uses arity 2, matching the message and cause taken by invoke.
     */
    public DataStoreCancelHandler(int arity) {
        super(arity);
    }

    /**
     * If the message is an update message, its acknowledgement is completed exceptionally;
     * other messages are ignored.
     *
     * @param msg the pending message (a StoreMessage)
     * @param cause optional Throwable that caused cancellation; may be null
     * @return Unit
     */
    @Override
    public final Object invoke(Object msg, Object cause) {
        StoreMessage message = (StoreMessage) msg;
        Throwable error = (Throwable) cause;
        e3_2.h("msg", message);

        // Only update messages carry an acknowledgement; other message types need nothing
        // completed.
        if (message instanceof UpdateMessage) {
            UpdateMessage cancelMsg = (UpdateMessage) message;

            // If cause is null, use a CancellationException instead.
            Throwable ex = (error == null) ? new CancellationException("DataStore scope was cancelled before updateData could complete") : error;

            JobBase innerHolder = (DeferredJob) cancelMsg.ack;
            FailedCompletion completion = new FailedCompletion(ex, false);
            Object resumeWith;
            // The loop repeats only while tryComplete returns RETRY. Every other result, including
            // ALREADY_COMPLETING and WAITING_FOR_CHILDREN, ends it.
            do {
                resumeWith = innerHolder.tryComplete(innerHolder.currentState(), completion);
            } while (resumeWith != JobStates.ALREADY_COMPLETING
                    && resumeWith != JobStates.WAITING_FOR_CHILDREN
                    && resumeWith == JobStates.RETRY);
        }

        return UnitValue.INSTANCE;
    }
}
