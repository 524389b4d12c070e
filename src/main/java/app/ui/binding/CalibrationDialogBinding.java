/*
 * Inflates calibration_dialog, confirms that the done button, the image and two text views are
 * present, and keeps only the ConstraintLayout root and the button.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import androidx.viewbinding.ViewBinding;

public final class CalibrationDialogBinding implements ViewBinding {
    public final Button button;
    public final ConstraintLayout root;

    public CalibrationDialogBinding(ConstraintLayout root, Button button) {
        this.root = root;
        this.button = button;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * The nested checks run btnDone, calibration_img, guidance_txt, then inf_txt, and id is
     * reassigned before each lookup. On failure id holds the first missing view, so a layout
     * lacking guidance_txt reports that id even if inf_txt is also absent.
     */
    public static CalibrationDialogBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.calibration_dialog, null, false);
        int id = R.id.btnDone;
        Button btnDone = (Button) ViewBindings.findChildViewById(root, id);
        if (btnDone != null) {
            id = R.id.calibration_img;
            if ((ImageView) ViewBindings.findChildViewById(root, id) != null) {
                id = R.id.guidance_txt;
                if ((TextView) ViewBindings.findChildViewById(root, id) != null) {
                    id = R.id.inf_txt;
                    if ((TextView) ViewBindings.findChildViewById(root, id) != null) {
                        // The image and text views are only checked for presence and are not
                        // stored; this root cast throws ClassCastException if the layout's top
                        // element is not a ConstraintLayout.
                        return new CalibrationDialogBinding((ConstraintLayout) root, btnDone);
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
