/*
 * Resolves a view's size and suspends until the view can report one. resolve first asks
 * StringUtils.get for a size. If none is ready, it creates a cancellable continuation, registers a
 * PreDrawListener that will resume it, and returns COROUTINE_SUSPENDED. Equality covers both the
 * view and the subtractPadding flag.
 */
package app.sizing;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.google.android.gms.internal.play_billing.e3_2;
import com.google.android.gms.internal.play_billing.l0_2;

import tasks.Completion;

import helpers.CoroutineUtils;

import concurrency.CancellableContinuationImpl;

import measure.StringUtils;

import app.state.RemovePreDrawListener;

import coroutines.CoroutineIntrinsics;

public final class ViewSizeResolver implements SizeResolver {

    public final View view;
    public final boolean subtractPadding;

    public ViewSizeResolver(ImageView imageView, boolean subtractPadding) {
        this.view = imageView;
        this.subtractPadding = subtractPadding;
    }

    @Override
    public final Object resolve(Completion completion) {
        Object obj = StringUtils.get(this);
        // A non-null answer is returned at once, without touching the view tree observer.
        if (obj == null) {
            CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(1, l0_2.u(completion));
            // The continuation is initialised before the listener that may resume it is
            // registered.
            cancellableContinuationImpl.init();
            ViewTreeObserver viewTreeObserver = this.view.getViewTreeObserver();
            PreDrawListener preDrawListener = new PreDrawListener(this, viewTreeObserver, cancellableContinuationImpl);
            viewTreeObserver.addOnPreDrawListener(preDrawListener);
            // On cancellation, a RemovePreDrawListener built from this resolver, the same observer
            // and the same listener is run.
            cancellableContinuationImpl.invokeOnCancellation(new RemovePreDrawListener(1, this, viewTreeObserver, preDrawListener));
            // getResult gives either a size that has already been delivered or the
            // COROUTINE_SUSPENDED marker; only the marker path reports suspension to the caller.
            obj = cancellableContinuationImpl.getResult();
            CoroutineIntrinsics suspended = CoroutineIntrinsics.COROUTINE_SUSPENDED;
            if (obj == suspended) {
                CoroutineUtils.yieldUntilResumed(completion);
                return suspended;
            }
        }
        return obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ViewSizeResolver) && e3_2.a(this.view, ((ViewSizeResolver) obj).view) && this.subtractPadding == ((ViewSizeResolver) obj).subtractPadding;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        return (this.view.hashCode() * 31) + (this.subtractPadding ? 1231 : 1237);
    }
}
