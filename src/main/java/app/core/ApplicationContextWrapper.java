/*
 * Context wrapper that changes only the window service. Each request for it returns a new
 * SafeWindowManager around the base window manager, tied to the owning SafeContextWrapper. All
 * other services pass through unchanged.
 */
package app.core;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.WindowManager;

/**
 * The application context handed out by a SafeContextWrapper: its window manager drops the
 * additions that fail.
 */
public final class ApplicationContextWrapper extends ContextWrapper {
    public final SafeContextWrapper owner;

    public ApplicationContextWrapper(SafeContextWrapper owner, Context base) {
        super(base);
        this.owner = owner;
    }

    @Override
    public Object getSystemService(String name) {
        if (Context.WINDOW_SERVICE.equals(name)) {
            return new SafeWindowManager(owner, (WindowManager) getBaseContext().getSystemService(name));
        }
        return super.getSystemService(name);
    }
}
