package app.camera;

import androidx.lifecycle.g0_2;

import app.functions.Function1;
import app.state.MultiCaseLambda;

import com.google.android.gms.internal.play_billing.e3_2;

/**
 * Adapts a function to the observer interface; every value delivered through a() goes to that
 * function unchanged.
 */
public final class LambdaObserver implements g0_2 {
    public final Function1 function;

    public LambdaObserver(MultiCaseLambda multiCaseLambda) {
        this.function = multiCaseLambda;
    }

    @Override
    public final void a(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof g0_2) || !(obj instanceof LambdaObserver)) {
            return false;
        }
        return e3_2.a(this.function, ((LambdaObserver) obj).function);
    }

    @Override
    public final int hashCode() {
        // Hashing depends only on the wrapped function, so equality must stay tied to the same
        // function.
        return this.function.hashCode();
    }
}
