/*
 * Shows a list of ColorPair gradients as selectable cards for LevelMeterActivity, with a checkmark
 * on the chosen one. The saved bubble position is read once, at construction. Each created row
 * wraps its card and check icon in a CardImageBinding inside a BubblePosViewHolder. Binding paints
 * the card's gradient and shows the check only on the row whose position equals selectedIndex.
 */
package app.listeners;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.LevelMeterActivity;

import app.style.ColorPair;
import app.ui.binding.CardImageBinding;
import app.ui2.CompassUi;

public final class ColorSchemeAdapter extends ListAdapter {
    public final LevelMeterActivity levelMeterActivity;
    public final Context context;
    /**
     * Row position that gets the checkmark; it starts as the bubble position saved in shared
     * preferences.
     */
    public int selectedIndex;

    public ColorSchemeAdapter(LevelMeterActivity levelMeterActivity, AppCompatActivity context) {
        super(CompassUi.diffCallback);
        this.levelMeterActivity = levelMeterActivity;
        this.context = context;
        this.selectedIndex = levelMeterActivity.getSharedPreference().getBubblePos();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.row_color_schema_layout, parent, false);
        // missingId always holds the ID looked up last, so the exception names the first required
        // child that was not found.
        int missingId = R.id.cvColorSchema;
        CardView cardView = (CardView) ViewBindings.findChildViewById(v, R.id.cvColorSchema);
        if (cardView != null) {
            missingId = R.id.ivChecked;
            ImageView ivChecked = (ImageView) ViewBindings.findChildViewById(v, R.id.ivChecked);
            if (ivChecked != null) {
                ConstraintLayout root = (ConstraintLayout) v;
                return new BubblePosViewHolder(this, new CardImageBinding(root, cardView, ivChecked));
            }
        }
        String resName = v.getResources().getResourceName(missingId);
        String message = "Missing required view with ID: ".concat(resName);
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BubblePosViewHolder holder = (BubblePosViewHolder) viewHolder;

        Object target = getItem(position);
        ColorPair colorPair = (ColorPair) target;

        // gd starts null, so if either color string fails to parse, the card's background is
        // cleared and the bind still finishes.
        GradientDrawable gd = null;
        try {
            int[] colors = new int[]{
                    Color.parseColor(colorPair.startColor),
                    Color.parseColor(colorPair.endColor)};

            gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
            gd.setCornerRadius(10.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
        CardImageBinding card = holder.binding;
        card.card.setBackground(gd);
        // The check compares against selectedIndex of the holder's adapter; with selectedIndex 2,
        // only the third row shows it. INVISIBLE rather than GONE keeps the icon's space in every
        // row.
        if (position == holder.adapter.selectedIndex) {
            card.image.setVisibility(View.VISIBLE);
        } else {
            card.image.setVisibility(View.INVISIBLE);
        }
    }
}
