/*
 * Inflates the splash layout, requires its progress bar and percentage text, and exposes them
 * together with the root. The lookups are chained so that id always holds the last id tried; when
 * one is missing, control falls through to the throw, which reports that id. No partial binding is
 * ever returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;

/**
 * activity_splash: the progress bar, its percentage and the root, which also hosts snackbars.
 */
public final class SplashBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ProgressBar progressBar;
    public final ConstraintLayout container;
    public final TextView percentText;

    public SplashBinding(ConstraintLayout root, ProgressBar progressBar, ConstraintLayout container, TextView percentText) {
        this.root = root;
        this.progressBar = progressBar;
        this.container = container;
        this.percentText = percentText;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static SplashBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_splash, null, false);
        int id = R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, id);
        if (progressBar != null) {
            id = R.id.percentText;
            TextView percentText = (TextView) ViewBindings.findChildViewById(root, id);
            if (percentText != null) {
                ConstraintLayout rootLayout = (ConstraintLayout) root;
                // The root is passed twice: container is the same ConstraintLayout as root, not a
                // separate child.
                return new SplashBinding(rootLayout, progressBar, rootLayout, percentText);
            }
        }
        // Reached only when a lookup returned null; id then names the first missing view, since
        // percentText's id is assigned only after the progress bar was found.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
