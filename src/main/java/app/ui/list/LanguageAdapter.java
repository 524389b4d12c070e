/*
 * Shows LanguageItem entries as radio buttons labelled with each item's name, and checks the one
 * whose language_key equals selectedCode, which is loaded from preferences at construction.
 * LanguageViewHolder routes row clicks through ActivityClickListener with this adapter, and
 * getFilter hands the adapter to LanguageFilter.
 */
package app.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.billing2.PreferencesStore;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import models.LanguageItem;

import app.ui.binding.RadioButtonBinding;

import app.filter.LanguageFilter;
import app.language.LanguageSelectListener;

import androidx.recyclerview.widget.ListAdapter;

public final class LanguageAdapter extends ListAdapter<LanguageItem, LanguageViewHolder> implements Filterable {
  public final LanguageSelectListener listener;
  public final ArrayList items = new ArrayList();
  /**
   * Changing this does not redraw anything by itself; radio buttons reflect the new code only when
   * rows are rebound.
   */
  public String selectedCode;

  public LanguageAdapter(PreferencesStore preferences, LanguageSelectListener listener) {
    super(new ItemDiffCallback(0));
    this.listener = listener;
    // Falls back to "en" when no code is saved; String.valueOf turns a null result into the text
    // "null" rather than leaving the field null.
    this.selectedCode =
        String.valueOf(
            preferences.prefs.getString("SELECTED_LANGUAGE_CODE_KEY", "en"));
  }

  @Override
  public final LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lang_list_item, parent, false);
    int id = R.id.iv_selected;
    // The layout needs iv_selected as an AppCompatRadioButton and a ConstraintLayout root, or
    // inflation fails here with an exception.
    AppCompatRadioButton radioButton = (AppCompatRadioButton) ViewBindings.findChildViewById(itemView, id);
    if (radioButton != null) {
      ConstraintLayout constraintLayout = (ConstraintLayout) itemView;
      RadioButtonBinding binding = new RadioButtonBinding(constraintLayout, radioButton);
      return new LanguageViewHolder(this, binding);
    } else {
      String s = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(id));
      throw new NullPointerException(s);
    }
  }

  @Override
  public final void onBindViewHolder(LanguageViewHolder holder, int position) {
    LanguageItem languageItem = getItem(position);
    boolean selected = Intrinsics.areEqual(this.selectedCode, languageItem.language_key);
    RadioButtonBinding radioButtonBinding = holder.binding;
    // Set in both directions so that a recycled row never keeps an earlier item's check.
    radioButtonBinding.radioButton.setChecked(selected);
    radioButtonBinding.radioButton.setText(languageItem.name);
  }

  @Override
  public final Filter getFilter() {
    // Returns a new filter on each call, bound to this adapter.
    return new LanguageFilter(this);
  }
}
