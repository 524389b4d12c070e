/*
 * Holds a language row's binding and sends clicks on the whole row to an ActivityClickListener
 * built with this holder, 4 and the adapter.
 */
package app.ui.list;

import app.listeners.ActivityClickListener;

import app.ui.binding.RadioButtonBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
  public final RadioButtonBinding binding;

  public LanguageViewHolder(final LanguageAdapter adapter, RadioButtonBinding binding) {
    super(binding.root);
    this.binding = binding;

    binding.root.setOnClickListener(new ActivityClickListener(this, 4, adapter));
  }
}
