/*
 * Closes a bottom sheet dialog on click. index is stored and switched on, but every value, listed
 * or not, ends in the same dismiss call.
 */
package app.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogDismissListener implements View.OnClickListener {
    public final int index;
    public final BottomSheetDialog dialog;

    /**
     * The dialog comes first and the index second; the dialog must not be null, since every click
     * dismisses it.
     */
    public DialogDismissListener(BottomSheetDialog dialogBuilder, int index) {
        this.index = index;
        this.dialog = dialogBuilder;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            case 3:
                dialog.dismiss();
                break;
            case 4:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
