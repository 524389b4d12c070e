package app.ui.list;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.listeners.GenericClickListener;

import app.ui.binding.AdLoadingDialogBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class WeatherRowViewHolder extends RecyclerView.ViewHolder {
  /**
   * WeatherAdapter compares holders against this value to tell rows from cards.
   */
  public static final int VIEW_TYPE = 0;
  public final WeatherAdapter adapter;
  public final AdLoadingDialogBinding binding;

  public WeatherRowViewHolder(
      final WeatherAdapter adapter, AdLoadingDialogBinding binding) {
    super((ConstraintLayout) binding.group);
    this.adapter = adapter;
    this.binding = binding;

    // Row clicks go to the shared listener with code 4 and this holder.
    binding.group.setOnClickListener(new GenericClickListener(4, this));
  }

  /**
   * Row click target (GenericClickListener 4). Nothing in the first commit says what a row click
   * does, so it has no action.
   */
  public final void handleClick() {
  }
}
