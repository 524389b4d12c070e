/*
 * Waits for a view to have a size before resuming a suspended resolve call. ViewSizeResolver
 * registers it on the view's tree observer. On each pre-draw pass it asks StringUtils.get for the
 * resolver's Size, and once that is non-null it unregisters itself and resumes the continuation
 * with that size.
 */
package app.sizing;

import android.view.ViewTreeObserver;

import concurrency.CancellableContinuationImpl;
import concurrency.Continuation;

import measure.StringUtils;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final ViewSizeResolver resolver;
    public final ViewTreeObserver observer;
    public final Continuation continuation;
    public boolean done;

    public PreDrawListener(ViewSizeResolver viewSizeResolver, ViewTreeObserver viewTreeObserver, CancellableContinuationImpl cancellableContinuationImpl) {
        this.resolver = viewSizeResolver;
        this.observer = viewTreeObserver;
        this.continuation = cancellableContinuationImpl;
    }

    @Override
    public final boolean onPreDraw() {
        ViewSizeResolver viewSizeResolver = this.resolver;
        Size size = StringUtils.get(viewSizeResolver);
        if (size != null) {
            ViewTreeObserver viewTreeObserver = this.observer;
            // An observer that is no longer alive cannot remove listeners, so the view's current
            // observer is used instead.
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.removeOnPreDrawListener(this);
            } else {
                viewSizeResolver.view.getViewTreeObserver().removeOnPreDrawListener(this);
            }
            // Guards against resuming the same continuation a second time.
            if (!this.done) {
                this.done = true;
                this.continuation.resume(size);
            }
        }
        // Returning true lets the current draw go ahead whether or not a size was found.
        return true;
    }
}
