package app.listeners;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.LevelMeterActivity;

import a6.ColorPair;
import app.ui.binding.CardImageBinding;
import app.ui2.CompassUi;

/**
 * Shows each colour pair as a gradient swatch and puts a check mark on the row whose position
 * equals selectedIndex.
 */
public final class ColorSchemeAdapter extends z2.k0_2 {
    public final LevelMeterActivity levelMeterActivity;
    public final Context context;
    public int selectedIndex;

    public ColorSchemeAdapter(LevelMeterActivity levelMeterActivity, g.n_2 context) {
        super(CompassUi.transformer);
        this.levelMeterActivity = levelMeterActivity;
        this.context = context;
        // The saved colour scheme is used directly as a list position for the initial check mark.
        this.selectedIndex = levelMeterActivity.getSharePreference().getColorScheme();
    }

    @Override
    public final z2.t1_2 f(RecyclerView parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.row_color_schema_layout, parent, false);
        // missingId always holds the view looked up last, so the exception names the first
        // required child that was not found.
        int missingId = R.id.cvColorSchema;
        CardView cardView = (CardView) c0.g_2.j(v, R.id.cvColorSchema);
        if (cardView != null) {
            missingId = R.id.ivChecked;
            ImageView ivChecked = (ImageView) c0.g_2.j(v, R.id.ivChecked);
            if (ivChecked != null) {
                ConstraintLayout root = (ConstraintLayout) v;
                return new BubblePosViewHolder(this, new CardImageBinding(root, cardView, ivChecked));
            }
        }
        // The inflated row lacks a required child, so this fails at once with the resource name
        // instead of crashing later on null.
        String resName = v.getResources().getResourceName(missingId);
        String message = "Missing required view with ID: ".concat(resName);
        throw new NullPointerException(message);
    }

    @Override
    public final void e(z2.t1_2 viewHolder, int position) {
        BubblePosViewHolder holder = (BubblePosViewHolder) viewHolder;

        Object target = k(position);
        ColorPair colorPair = (ColorPair) target;

        // If either colour string fails to parse, gd stays null, and setBackground(null) clears
        // the card background instead of aborting the bind.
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
        // Both visibilities are set because holders are recycled. INVISIBLE keeps the check mark's
        // space, so every row has the same layout.
        if (position == holder.adapter.selectedIndex) {
            card.image.setVisibility(View.VISIBLE);
        } else {
            card.image.setVisibility(View.INVISIBLE);
        }
    }
}
