/*
 * A shared instance that reads the insets of a context's current window metrics and returns them
 * wrapped as WindowInsetsCompat.
 */
package app.device;

import android.content.Context;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.google.android.gms.internal.play_billing.e3_2;

import insets.WindowInsetsCompat;

import services.SystemServices;

public final class WindowInsetsReader {
    public static final WindowInsetsReader instance = new WindowInsetsReader();

    public final WindowInsetsCompat getWindowInsets2(Context context) {
        e3_2.h("context", context);
        // getCurrentWindowMetrics exists only from API 30, so callers must not reach this on older
        // devices.
        WindowInsets windowInsets = ((WindowManager) SystemServices.getSystemService(context)).getCurrentWindowMetrics().getWindowInsets();
        e3_2.g("context.getSystemService\u2026indowMetrics.windowInsets", windowInsets);
        return WindowInsetsCompat.g(null, windowInsets);
    }
}
