/*
 * Holds the card layout's binding and its adapter, which WeatherAdapter.onBindViewHolder reads for
 * the unit flag and number format; unlike WeatherRowViewHolder, it attaches no click listener.
 */
package app.ui.list;

import androidx.cardview.widget.CardView;

import app.ui.binding.AdLoadingDialogBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class WeatherCardViewHolder extends RecyclerView.ViewHolder {
  public final WeatherAdapter adapter;
  public final AdLoadingDialogBinding binding;

  public WeatherCardViewHolder(
      final WeatherAdapter adapter, AdLoadingDialogBinding binding) {
    super((CardView) binding.group);
    this.adapter = adapter;
    this.binding = binding;
  }
}
