/*
 * Keeps the six views of the activity_permission layout in typed fields so callers avoid repeated
 * lookups. inflate builds the view tree and looks up each required child by id in a fixed order.
 * It either returns a binding with every field set or throws, naming the first id it could not
 * find. getRoot hands back the top LinearLayout for the caller to install as content.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;

/**
 * activity_permission: the close and allow buttons and the permission's icon, title and text.
 */
public final class PermissionBinding implements ViewBinding {
    /**
     * Top view of the inflated tree; inflate casts it to LinearLayout, so the layout's root
     * element must be one.
     */
    public final LinearLayout root;
    /**
     * Typed as a plain View, so a widget of any type can carry the allowButton id.
     */
    public final View allowButton;
    public final ImageView closeButton;
    public final ImageView permissionIcon;
    public final TextView permissionText;
    public final TextView permissionTitle;

    /**
     * Takes views that have already been found and checks none of them, so only inflate guarantees
     * that no field is null.
     */
    public PermissionBinding(LinearLayout root, View allowButton, ImageView closeButton, ImageView permissionIcon, TextView permissionText, TextView permissionTitle) {
        this.root = root;
        this.allowButton = allowButton;
        this.closeButton = closeButton;
        this.permissionIcon = permissionIcon;
        this.permissionText = permissionText;
        this.permissionTitle = permissionTitle;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static PermissionBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached; the caller must place getRoot into a window or
        // container itself.
        View root = inflater.inflate(R.layout.activity_permission, null, false);
        // id always holds the lookup in progress, so when a nested check fails, the code after the
        // ifs knows which id was missing.
        int id = R.id.allowButton;
        View allowButton = ViewBindings.findChildViewById(root, id);
        if (allowButton != null) {
            id = R.id.closeButton;
            ImageView closeButton = (ImageView) ViewBindings.findChildViewById(root, id);
            if (closeButton != null) {
                id = R.id.permissionIcon;
                ImageView permissionIcon = (ImageView) ViewBindings.findChildViewById(root, id);
                if (permissionIcon != null) {
                    id = R.id.permissionText;
                    TextView permissionText = (TextView) ViewBindings.findChildViewById(root, id);
                    if (permissionText != null) {
                        id = R.id.permissionTitle;
                        TextView permissionTitle = (TextView) ViewBindings.findChildViewById(root, id);
                        if (permissionTitle != null) {
                            return new PermissionBinding((LinearLayout) root, allowButton, closeButton, permissionIcon, permissionText, permissionTitle);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; if permissionIcon is absent, for example,
        // id still equals R.id.permissionIcon and its resource name goes into the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
