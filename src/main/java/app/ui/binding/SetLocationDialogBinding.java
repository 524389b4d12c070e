/*
 * Holds the six views of the set-location dialog as typed fields; construction only stores the
 * views it is given, with no lookup or null check, so a null argument stays null in its field, and
 * getRoot returns the ConstraintLayout passed as root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of set_location_dialog, the qibla screen's set-location dialog. QiblaClickListener
 * looks the views up itself and passes them in.
 */
public final class SetLocationDialogBinding implements ViewBinding {
    public final AppCompatImageView ivSearchLocation;
    public final ProgressBar pbAddress;
    public final AppCompatTextView tvCancle;
    public final AppCompatTextView tvDone;
    public final AppCompatEditText etUserInputAddress;
    public final ConstraintLayout root;

    /**
     * The root is kept apart from the five child views because it is what getRoot hands back for
     * showing the dialog.
     */
    public SetLocationDialogBinding(ConstraintLayout root, AppCompatImageView ivSearchLocation, ProgressBar pbAddress, AppCompatTextView tvCancle, AppCompatTextView tvDone, AppCompatEditText etUserInputAddress) {
        this.root = root;
        this.ivSearchLocation = ivSearchLocation;
        this.pbAddress = pbAddress;
        this.tvCancle = tvCancle;
        this.tvDone = tvDone;
        this.etUserInputAddress = etUserInputAddress;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
