package app.core;

import android.content.Context;
import android.content.ContextWrapper;
import android.widget.Toast;

import com.google.android.gms.internal.play_billing.e3_2;

public final class SafeContextWrapper extends ContextWrapper {
    public static final int BAD_TOKEN_CODE = 0;

    /* Context wrapper created for a Toast. Its application context is
     * handed out wrapped, so that window additions failing with
     * BadTokenException are swallowed by SafeWindowManager. */
    public SafeContextWrapper(Context context, Toast toast) {
        super(context);
        e3_2.h("base", context);
        // The toast is only checked, never stored.
        e3_2.h("toast", toast);
    }

    @Override
    public final Context getApplicationContext() {
        Context applicationContext = getBaseContext().getApplicationContext();
        e3_2.g("getApplicationContext(...)", applicationContext);
        // A new wrapper is returned on every call, so two results are never the same object.
        return new ApplicationContextWrapper(this, applicationContext);
    }
}
