/*
 * Holds one style card's binding, using binding.group as a MaterialCardView root, and makes the
 * whole card clickable through an ActivityClickListener that receives this holder, 5 and the
 * adapter.
 */
package app.ui.list;

import app.listeners.ActivityClickListener;

import app.ui.binding.AdLoadingDialogBinding;

import com.google.android.material.card.MaterialCardView;

import androidx.recyclerview.widget.RecyclerView;

public final class CompassStyleViewHolder extends RecyclerView.ViewHolder {
  public final AdLoadingDialogBinding binding;

  public CompassStyleViewHolder(final CompassStyleAdapter adapter, AdLoadingDialogBinding binding) {
    super((MaterialCardView) binding.group);
    this.binding = binding;

    binding.group.setOnClickListener(new ActivityClickListener(this, 5, adapter));
  }
}
