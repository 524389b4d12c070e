package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import l3.a_2;

/**
 * Plain holder with no null checks.
 */
public final class ListBinding implements a_2 {
    public final LinearLayout container;
    public final ImageView icon;
    public final ImageView image;
    public final ProgressBar progress;
    public final RecyclerView list;
    public final TextView title;
    public final ConstraintLayout root;

    /**
     * icon and image share the ImageView type, so a swapped call still compiles. Arguments follow
     * this parameter list, not the field order.
     */
    public ListBinding(ConstraintLayout root, LinearLayout container, ImageView icon, ImageView image, ProgressBar progress, RecyclerView list, TextView title) {
        this.root = root;
        this.container = container;
        this.icon = icon;
        this.image = image;
        this.progress = progress;
        this.list = list;
        this.title = title;
    }

    @Override
    public final View a() {
        return root;
    }
}
