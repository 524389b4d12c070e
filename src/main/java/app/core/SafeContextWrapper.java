package app.core;

import android.content.Context;
import android.content.ContextWrapper;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

public final class SafeContextWrapper extends ContextWrapper {

    /* Context wrapper created for a Toast. Its application context is
     * handed out wrapped, so that window additions failing with
     * BadTokenException are swallowed by SafeWindowManager. */
    public SafeContextWrapper(Context context, Toast toast) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "base");
        // The toast is only checked, never stored.
        Intrinsics.checkNotNullParameter(toast, "toast");
    }

    @Override
    public final Context getApplicationContext() {
        Context applicationContext = getBaseContext().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // A new wrapper is returned on every call, so two results are never the same object.
        return new ApplicationContextWrapper(this, applicationContext);
    }
}
