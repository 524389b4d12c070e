/*
 * View binding for the camera page. inflate builds fragment_camera, looks up the three required
 * children by id in order, and returns a binding that holds them. If any child is absent, it
 * throws and names the first missing id. The root is cast to ConstraintLayout, so the layout's top
 * element must be one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;

/**
 * Binding of fragment_camera (also called FragmentCameraBinding): the CameraX preview and the two
 * zoom buttons (primaryButton zooms in, secondaryButton zooms out).
 */
public final class CameraBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final PreviewView previewView;
    public final TextView primaryButton;
    public final TextView secondaryButton;

    public CameraBinding(ConstraintLayout root, PreviewView previewView, TextView primaryButton, TextView secondaryButton) {
        this.root = root;
        this.previewView = previewView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static CameraBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent and attach false, so the tree is detached; the caller adds
        // getRoot() to its container.
        View rootView = inflater.inflate(R.layout.fragment_camera, null, false);
        int id;
        // id always holds the id being looked up. After a break it therefore names the missing
        // view, and the lookups stop at the first miss.
        missingId: {
            id = R.id.previewView;
            PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) break missingId;
            id = R.id.primaryButton;
            TextView primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) break missingId;
            id = R.id.secondaryButton;
            TextView secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) break missingId;
            return new CameraBinding((ConstraintLayout) rootView, previewView, primaryButton, secondaryButton);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
