package app.ui.list;

import androidx.cardview.widget.CardView;

import app.ui.binding.AdLoadingDialogBinding;

import z2.t1_2;

/**
 * Card-style weather item; unlike the row holder, it sets no click listener.
 */
public final class WeatherCardViewHolder extends t1_2 {
  public final WeatherAdapter adapter;
  public final AdLoadingDialogBinding binding;

  public WeatherCardViewHolder(
      final WeatherAdapter adapter, AdLoadingDialogBinding binding) {
    super((CardView) binding.group);
    // Kept so binding can read the adapter's unit flag and number format.
    this.adapter = adapter;
    this.binding = binding;
  }
}
