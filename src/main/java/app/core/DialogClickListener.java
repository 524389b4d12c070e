/*
 * Dialog click handler that stores its own index in the shared SelectionHolder.selectedIndex and
 * passes its string to a callback. The position the dialog supplies is ignored in favour of the
 * index given at construction.
 */
package app.core;

import android.content.DialogInterface;

import app.selection.SelectionHolder;

import callbacks.StringCallback;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final String value;
    public final StringCallback callback;
    public final int index;

    public DialogClickListener(int index, StringCallback callback, String value) {
        this.index = index;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        StringCallback stringCallback = callback;
        String str = value;
        // The index is stored before the callback runs, so the callback can read the new
        // selection. Any exception from the callback is caught and dropped.
        SelectionHolder.selectedIndex = index;
        try {
            stringCallback.onResult(str);
        } catch (Exception e) {
        }
    }
}
