/*
 * Lets a MultiCaseLambda act as an androidx Observer wherever one is expected.
 */
package app.camera;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import app.state.MultiCaseLambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a function to the observer interface; every value delivered through onChanged() goes to that
 * function unchanged.
 */
public final class LambdaObserver implements Observer {
    public final Function1 function;

    public LambdaObserver(MultiCaseLambda multiCaseLambda) {
        this.function = multiCaseLambda;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Observer) || !(other instanceof LambdaObserver)) {
            return false;
        }
        // Equality depends only on the wrapped function, so two wrappers around one function are
        // equal.
        return Intrinsics.areEqual(this.function, ((LambdaObserver) other).function);
    }

    @Override
    public final int hashCode() {
        // Uses the wrapped function's hash, so hashCode stays consistent with equals.
        return this.function.hashCode();
    }
}
