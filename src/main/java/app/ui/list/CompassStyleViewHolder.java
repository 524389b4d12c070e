package app.ui.list;

import app.listeners.ActivityClickListener;

import app.ui.binding.AdLoadingDialogBinding;

import com.google.android.material.card.MaterialCardView;

import z2.t1_2;

public final class CompassStyleViewHolder extends t1_2 {
  public static final int VIEW_TYPE = 0;
  public final AdLoadingDialogBinding binding;

  public CompassStyleViewHolder(final CompassStyleAdapter adapter, AdLoadingDialogBinding binding) {
    // The binding's group view must be a MaterialCardView; it becomes the holder's root.
    super((MaterialCardView) binding.group);
    this.binding = binding;

    // The whole card takes clicks; the listener gets this holder, 5 and the adapter.
    binding.group.setOnClickListener(new ActivityClickListener(this, 5, adapter));
  }
}
