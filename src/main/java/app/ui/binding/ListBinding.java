/*
 * Inflates activity_compass_style and finds six child views by looping over an id array. Each view
 * is stored twice, under generic names and under aliases that match the layout ids. The loop
 * throws on the first id with no view; the constructor call then casts each slot to its parameter
 * type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;

public final class ListBinding implements ViewBinding {
    public final LinearLayout container;
    public final ImageView icon;
    public final ImageView image;
    public final ProgressBar progress;
    public final RecyclerView list;
    public final TextView title;
    public final ConstraintLayout root;
    /** The compass style screen's names for container, progress and icon (the same views). */
    public final LinearLayout adframe;
    public final ProgressBar progressBar;
    public final ImageView actionButton;

    /**
     * Each alias is assigned from the same parameter as its generic field, so container and
     * adframe, progress and progressBar, and icon and actionButton each refer to one object.
     */
    public ListBinding(ConstraintLayout root, LinearLayout container, ImageView icon, ImageView image, ProgressBar progress, RecyclerView list, TextView title) {
        this.root = root;
        this.container = container;
        this.icon = icon;
        this.image = image;
        this.progress = progress;
        this.list = list;
        this.title = title;
        this.adframe = container;
        this.progressBar = progress;
        this.actionButton = icon;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /** activity_compass_style; the ids are the compass style screen's field names. */
    public static ListBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_compass_style, null, false);
        // Array position must match constructor position: views[0] becomes container, views[1]
        // icon, views[3] progress, and so on. Reordering ids without the cast list below hands
        // views to the wrong parameters or throws ClassCastException.
        int[] ids = {R.id.adframe, R.id.actionButton, R.id.image, R.id.progressBar, R.id.list, R.id.title};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                // The message is built only for the failing id, and the throw ends the loop, so
                // lookups after it never run.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        return new ListBinding((ConstraintLayout) root, (LinearLayout) views[0], (ImageView) views[1], (ImageView) views[2], (ProgressBar) views[3], (RecyclerView) views[4], (TextView) views[5]);
    }
}
