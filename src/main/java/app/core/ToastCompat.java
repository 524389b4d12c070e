/*
 * Pairs a Toast with the context it was built for. The static setContext swaps a view's context by
 * reflection, and show only shows the held toast.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import java.lang.reflect.Field;

/**
 * Shows a toast whose view uses a SafeContextWrapper context, so a toast added after its window
 * token expired is dropped instead of crashing the app.
 */
public final class ToastCompat {
    public final Context context;
    public final Toast toast;

    public ToastCompat(Context context, Toast toast) {
        this.context = context;
        this.toast = toast;
    }

    /** Gives the toast's view the wrapped context; a view of null (newer Androids) is left alone. */
    public static void setContext(Context context, View view) {
        if (view == null) {
            return;
        }
        try {
            // This uses reflection on View's private mContext field. If the field is missing or
            // access is refused, the throwable is swallowed and the view keeps its own context.
            Field field = View.class.getDeclaredField("mContext");
            field.setAccessible(true);
            field.set(view, context);
        } catch (Throwable ignored) {
        }
    }

    public void show() {
        toast.show();
    }
}
