/*
 * WindowManager that forwards every call to a delegate. addView is the exception: it swallows any
 * failure, including BadTokenException, so adding a view for a window whose token has gone does
 * not crash the caller. All other operations pass straight through and let the delegate's
 * exceptions propagate.
 */
package app.core;

import android.view.Display;
import android.view.WindowManager;

import kotlin.jvm.internal.Intrinsics;

public final class SafeWindowManager implements WindowManager {
    public final WindowManager delegate;
    public final SafeContextWrapper context;

    public SafeWindowManager(SafeContextWrapper safeContextWrapper, WindowManager windowManager) {
        this.context = safeContextWrapper;
        this.delegate = windowManager;
    }

    @Override
    public final void addView(android.view.View view, android.view.ViewGroup.LayoutParams layoutParams) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(layoutParams, "params");
        // Catching Throwable also absorbs errors. addView returns normally whether or not the view
        // was added, and the caller cannot tell which.
        try {
            this.delegate.addView(view, layoutParams);
        } catch (android.view.WindowManager.BadTokenException e) {
            // The window token is no longer valid; the view is not added.
        } catch (Throwable e) {
        }
    }

    @Override
    public final Display getDefaultDisplay() {
        Display defaultDisplay = this.delegate.getDefaultDisplay();
        return defaultDisplay;
    }

    @Override
    public final void removeView(android.view.View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Unlike addView, removal is not guarded, so exceptions from the delegate reach the
        // caller. The same holds for removeViewImmediate and updateViewLayout.
        this.delegate.removeView(view);
    }

    @Override
    public final void removeViewImmediate(android.view.View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.delegate.removeViewImmediate(view);
    }

    @Override
    public final void updateViewLayout(android.view.View view, android.view.ViewGroup.LayoutParams layoutParams) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(layoutParams, "params");
        this.delegate.updateViewLayout(view, layoutParams);
    }

    /**
     * Both shortcut and IME-region queries return exactly what the delegate returns.
     */
    @Override
    public final void requestAppKeyboardShortcuts(KeyboardShortcutsReceiver receiver, int deviceId) {
        this.delegate.requestAppKeyboardShortcuts(receiver, deviceId);
    }

    @Override
    public final android.graphics.Region getCurrentImeTouchRegion() {
        return this.delegate.getCurrentImeTouchRegion();
    }
}
