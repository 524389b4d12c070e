/*
 * Dialog button handler whose which is fixed at construction: 0 leaves the dialog open, and any
 * other value dismisses it, whichever button was pressed.
 */
package app.listeners;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int which;

    public DialogClickListener(int which) {
        this.which = which;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int button) {
        switch (this.which) {
            case 0:
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
