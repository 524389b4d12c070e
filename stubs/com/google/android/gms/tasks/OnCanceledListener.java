/* Stand-in for Google Play services Tasks (not served): the listener interface the app calls. */
package com.google.android.gms.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
