/*
 * Holds the binding for one bubble position item and wires its root view to a
 * MultiActionClickListener with action 1. On a tap, that listener records the tapped position as
 * the adapter's selection and stores it in preferences.
 */
package app.listeners;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.LevelMeterActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.CardImageBinding;

/**
 * ViewHolder for Bubble Position color scheme.
 */
public final class BubblePosViewHolder extends RecyclerView.ViewHolder {
    public final ColorSchemeAdapter adapter;
    public final CardImageBinding binding;

    /**
     * @param adapter ColorScheme adapter
     * @param binding views
     */
    public BubblePosViewHolder(final ColorSchemeAdapter adapter,
                               final CardImageBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        // The activity is read from the adapter, so the adapter's levelMeterActivity must be set
        // before holders are created.
        final LevelMeterActivity activity = adapter.levelMeterActivity;
        binding.root.setOnClickListener(new MultiActionClickListener(1, this, adapter, activity));
    }
}
