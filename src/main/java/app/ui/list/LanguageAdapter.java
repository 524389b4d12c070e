package app.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.billing2.PreferencesStore;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.google.android.gms.internal.play_billing.e3_2;

import java.util.ArrayList;

import app.model.LanguageItem;

import app.ui.binding.RadioButtonBinding;

import app.filter.LanguageFilter;

import z2.k0_2;
import z2.t1_2;

/**
 * Lists languages as radio rows and checks the one whose code matches selectedCode.
 */
public final class LanguageAdapter extends k0_2 implements Filterable {
  public final app.language.LanguageSelectListener listener;
  public final java.util.ArrayList items = new ArrayList();
  public java.lang.String selectedCode;

  public LanguageAdapter(PreferencesStore preferences, app.language.LanguageSelectListener listener) {
    super(new ItemDiffCallback(0));
    this.listener = listener;
    // Starts from the stored choice, falling back to "en" when none is saved.
    this.selectedCode =
        String.valueOf(
            preferences.prefs.getString("SELECTED_LANGUAGE_CODE_KEY", "en"));
  }

  @Override
  public final LanguageViewHolder f(RecyclerView parent, int viewType) {
    e3_2.h("parent", parent);
    // attachToRoot is false because the RecyclerView attaches item views itself.
    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lang_list_item, parent, false);
    int i = R.id.iv_selected;
    // The radio button is required; without iv_selected, creation throws with that id's resource
    // name. The root must be a ConstraintLayout for the cast below.
    AppCompatRadioButton radioButton = (AppCompatRadioButton) c0.g_2.j(itemView, i);
    if (radioButton != null) {
      ConstraintLayout constraintLayout = (ConstraintLayout) itemView;
      RadioButtonBinding binding = new RadioButtonBinding(constraintLayout, radioButton);
      return new LanguageViewHolder(this, binding);
    } else {
      String s = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(i));
      throw new NullPointerException(s);
    }
  }

  @Override
  public final void e(t1_2 holder, int position) {
    LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
    LanguageItem languageItem = (LanguageItem) k(position);
    // Checked state is set on every bind, both ways, because recycled holders keep the previous
    // row's state.
    boolean selected = e3_2.a(this.selectedCode, languageItem.code);
    RadioButtonBinding radioButtonBinding = languageViewHolder.binding;
    radioButtonBinding.radioButton.setChecked(selected);
    radioButtonBinding.radioButton.setText(languageItem.name);
  }

  @Override
  public final Filter getFilter() {
    // Each call returns a new filter bound to this adapter.
    return new LanguageFilter(this);
  }
}
