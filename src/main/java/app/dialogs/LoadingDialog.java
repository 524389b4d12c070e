/*
 * Wraps a non-cancelable Dialog that holds only a ProgressBar; it is built once for an activity
 * and shown or dismissed on request.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/**
 * A plain dialog with a spinner, shown just before a full-screen ad.
 */
public final class LoadingDialog {
    public final Dialog dialog;

    public LoadingDialog(Activity activity) {
        dialog = new Dialog(activity);
        dialog.setContentView(new ProgressBar(activity));
        dialog.setCancelable(false);
    }

    public void show(Activity activity) {
        // Showing a dialog on a finishing or destroyed activity fails with a bad window token, so
        // it is skipped then.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            dialog.show();
        }
    }

    public void dismiss(Activity activity) {
        // A dialog that is not showing is left alone; the activity argument is not read.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
