package app.callbacks;

import app.ui.binding.RouteBinding;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.RouteFinderActivity;
import com.google.android.gms.internal.play_billing.e3_2;

import core.Unit;

import dispatching.Dispatcher;

import functions.Function1;

import futures.Completer;
import futures.ResolvingFuture;

import handlers.HandlerHolder;

import java.util.concurrent.CancellationException;

import jobs.Deferred;

import lambdas.LambdaFunction;

/**
 * Behaviour is chosen by kind: 0 completes a Completer from a Deferred, 1 fills a route input, 2
 * removes a Runnable from a handler, and any other value dispatches arg. target and arg must match
 * the kind, or the casts fail.
 */
public final class CallbackAdapter extends LambdaFunction implements Function1 {
    public final int kind;
    public final Object target;
    public final Object arg;

    public CallbackAdapter(Object obj, int i, Object obj2) {
        super(1);
        this.kind = i;
        this.target = obj;
        this.arg = obj2;
    }

    /**
     * Only kind 0 looks at e. There, null means the Deferred finished normally, and its completed
     * value is passed on.
     */
    public final void handleFailure(Throwable e) {
        int i = this.kind;
        Object o = this.arg;
        Object o1 = this.target;
        switch (i) {
            case 0:
                if (e != null) {
                    if (e instanceof CancellationException) {
                        Completer completer = (Completer) o1;
                        // This flag is set before cancelling. The fields below are cleared only
                        // when the delegate accepted the cancel.
                        completer.attemptedSetting = true;
                        ResolvingFuture future = completer.future;
                        if (future != null && future.delegate.cancel(true)) {
                            completer.tag = null;
                            completer.future = null;
                            completer.cancellationFuture = null;
                        }
                    } else {
                        ((Completer) o1).setException(e);
                    }
                } else {
                    ((Completer) o1).set(((Deferred) o).getCompleted());
                }
                return;
            case 2:
                ((HandlerHolder) o1).handler.removeCallbacks((Runnable) o);
                return;
            default:
                ((Dispatcher) o1).dispatch(o);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                handleFailure((Throwable) obj);
                break;
            case 1:
                String str = (String) obj;
                e3_2.h("result", str);
                // isNavigating sends the text to the second field, otherwise to the first. Both
                // cursors then move to the end of their text.
                if (((RouteFinderActivity) this.target).isNavigating) {
                    ((RouteBinding) this.arg).secondInput.setText(str);
                } else {
                    ((RouteBinding) this.arg).firstInput.setText(str);
                }
                ((RouteBinding) this.arg).secondInput.setSelection(((RouteBinding) this.arg).secondInput.length());
                ((RouteBinding) this.arg).firstInput.setSelection(((RouteBinding) this.arg).firstInput.length());
                break;
            case 2:
                handleFailure((Throwable) obj);
                break;
            default:
                handleFailure((Throwable) obj);
                break;
        }
        return Unit.INSTANCE;
    }
}
