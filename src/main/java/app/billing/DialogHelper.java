/*
 * Static builder for a message dialog with two labelled buttons; the caller gets the shown dialog
 * back so it can keep or dismiss it.
 */
package app.billing;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * A two-button message dialog: the positive button runs the given listener, the negative one
 * closes the dialog.
 */
public final class DialogHelper {
    private DialogHelper() {
    }

    public static AlertDialog showDialog(Activity activity, String message, String positive, String negative, DialogInterface.OnClickListener onPositive) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(positive, onPositive)
                .setNegativeButton(negative, (d, which) -> d.dismiss())
                .create();
        dialog.show();
        return dialog;
    }
}
