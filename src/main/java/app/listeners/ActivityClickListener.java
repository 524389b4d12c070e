/*
 * Routes a click to one of six actions by the stored action number: sharing the compass reading,
 * applying a chosen compass dial and background, toggling the flashlight with optional blinking,
 * starting a weather location search, and marking a row selected in the language or compass-style
 * list. onClick copies the three fields into locals and switches once, and each branch casts owner
 * and data, changes the state they hold, and returns. Lasting effects go through the owner's
 * preferences (COMPASS_DIAL, COMPASS_BACKGROUND, STYLE_SELECTED_POSITION) or the shared static
 * AppUtils.defaultLanguage field. An action number outside 0 to 5 matches no case, so the click
 * does nothing.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.CompassFullScreenActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.FlashLightActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.WeatherActivity;
import kotlin.jvm.internal.Intrinsics;

import app.billing2.PreferencesStore;
import app.core.KeyboardHider;
import app.ui.binding.CompassFullScreenBinding;
import app.ui.binding.SeekBarPanelBinding;
import app.ui.binding.WeatherBinding;
import app.ui.list.CompassStyleAdapter;
import app.ui.list.CompassStyleViewHolder;
import app.ui.list.LanguageAdapter;
import app.ui.list.LanguageViewHolder;
import app.ui2.AnalyticsLogger;
import app.ui2.CompassUi;
import app.ui2.StyleSelectListener;
import app.util.AppUtils;
import app.sensors.TorchController;
import app.sensors.BlinkTask;
import app.style.CompassStyleModel;
import models.LanguageItem;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * One click handler shared by several screens. The action value fixes the runtime types of owner
 * and data: 0 and 1 expect a CompassFullScreenActivity, 2 a FlashLightActivity, 3 a
 * WeatherActivity, 4 and 5 a view holder with its adapter. A mismatched pair fails with
 * ClassCastException on click, not at construction.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;
    public final Object data;

    public ActivityClickListener(Object owner, int action, Object data) {
        this.action = action;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        // Row counter used only by action 4's search for the previously selected language; the
        // other actions ignore it.
        int index = 0;
        Object data = this.data;
        Object owner = this.owner;
        // The action index selects which screen's click this listener handles.
        switch (action) {
            case 0: {
                CompassFullScreenActivity activity = (CompassFullScreenActivity) owner;
                CompassFullScreenBinding binding = (CompassFullScreenBinding) data;
                // Shares whatever degreeText shows at the moment of the click, not a value captured
                // earlier.
                AppUtils.shareText(activity, binding.degreeText.getText().toString());
                return;
            }
            case 1: {
                CompassFullScreenActivity activity = (CompassFullScreenActivity) owner;
                BottomSheetDialog dialog = (BottomSheetDialog) data;
                // Stores the dial and background picked in the sheet (the defaults until something
                // is picked, so applying without a pick resets both), then reads each key back to
                // choose the drawable. The fallback names are used only when the key is absent.
                PreferencesStore prefs = activity.getSharedPreference();
                String compassDial = activity.pickedDial;
                prefs.editor.putString("COMPASS_DIAL", compassDial).apply();
                CompassFullScreenBinding dialBinding = activity.getBinding();
                AppCompatActivity host = activity.getActivityContext();
                String dial = activity.getSharedPreference().prefs.getString("COMPASS_DIAL", "compass_screen_dial");
                Intrinsics.checkNotNull(dial);
                // getDrawableId turns the stored name into a drawable resource id in the host
                // context; the dial goes in as an image resource, while the background below is
                // set as the view's background.
                int dialRes = CompassUi.getDrawableId(host, dial);
                dialBinding.compassDial.setImageResource(dialRes);
                PreferencesStore prefsBackground = activity.getSharedPreference();
                String backgroundImage = activity.pickedBackground;
                prefsBackground.editor.putString("COMPASS_BACKGROUND", backgroundImage).apply();
                CompassFullScreenBinding backgroundBinding = activity.getBinding();
                AppCompatActivity backgroundHost = activity.getActivityContext();
                String background = activity.getSharedPreference().prefs.getString("COMPASS_BACKGROUND", "default_bg_image");
                Intrinsics.checkNotNull(background);
                int backgroundRes = CompassUi.getDrawableId(backgroundHost, background);
                backgroundBinding.compassBackground.setBackgroundResource(backgroundRes);
                // The sheet closes only after both images are applied; if a cast or lookup throws
                // first, the sheet stays open.
                dialog.dismiss();
                return;
            }
            case 2: {
                FlashLightActivity activity = (FlashLightActivity) owner;
                SeekBarPanelBinding panel = (SeekBarPanelBinding) data;
                // The click is logged even on devices without a flash, where only an error dialog
                // with an OK button appears and nothing else changes.
                AnalyticsLogger.logEvent(activity.getActivity(), "Flashlight_btn_clk");
                if (!activity.hasFlash) {
                    new AlertDialog.Builder(activity).setTitle(activity.getString(R.string.error)).setMessage(activity.getString(R.string.support_flashlight)).setPositiveButton(activity.getString(R.string.ok), new DialogClickListener(0)).create().show();
                    return;
                }
                boolean flashOn = activity.flashOn;
                View minLabel = panel.minLabel;
                View maxLabel = panel.maxLabel;
                View slider = panel.slider;
                // Turning off hides the brightness slider and both labels and stops blinking
                // before the provider is switched off.
                if (flashOn) {
                    activity.turnOffFlashlight();
                    slider.setVisibility(View.GONE);
                    maxLabel.setVisibility(View.GONE);
                    minLabel.setVisibility(View.GONE);
                    activity.getFlashlightProvider().stopBlinking();
                    activity.getFlashlightProvider().turnOff();
                } else {
                    // With a null flashlightProvider the torch, the icon and flashOn are left as
                    // they are, but the slider and labels below are still shown.
                    if (activity.flashlightProvider != null && !flashOn) {
                        // flashOn is set before the provider is turned on, so the next click takes
                        // the turn-off branch.
                        activity.flashOn = true;
                        activity.getBinding().endIcon.setImageResource(R.drawable.flashlight_on);
                        activity.getFlashlightProvider().turnOn();
                        long brightnessLevel = activity.getSharedPreference().getFlashLight();
                        // Blink interval in milliseconds for the selected level.
                        long delay = brightnessLevel == 1 ? 500L : brightnessLevel == 2 ? 400L : brightnessLevel == 3 ? 300L : brightnessLevel == 4 ? 250L : brightnessLevel == 5 ? 200L : brightnessLevel == 6 ? 150L : brightnessLevel == 7 ? 100L : brightnessLevel == 8 ? 50L : 0L;
                        // Level 0 leaves a steady light with no blink job; any other level starts
                        // blinking at the delay above, for example level 3 blinks every 300 ms.
                        if (brightnessLevel != 0) {
                        TorchController sensor = activity.getFlashlightProvider();
                        // stopBlinking runs before isBlinking is set and a new coroutine is
                        // launched on the provider's scope with default start; the launched job is
                        // stored in the provider's blinkJob field.
                        sensor.stopBlinking();
                        sensor.isBlinking = true;
                        BlinkTask task = new BlinkTask(sensor, delay, null);
                        sensor.blinkJob = kotlinx.coroutines.BuildersKt.launch(sensor.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, task);
                        }
                    }
                    // Every click that reaches the turn-on branch shows the brightness slider and
                    // both labels, which the turn-off branch hides.
                    slider.setVisibility(View.VISIBLE);
                    maxLabel.setVisibility(View.VISIBLE);
                    minLabel.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 3: {
                WeatherActivity activity = (WeatherActivity) owner;
                WeatherBinding binding = (WeatherBinding) data;
                AnalyticsLogger.logEvent(activity.getActivityContext(), "Weather_search_clk");
                AppCompatEditText input = binding.searchInput;
                // The query is the trimmed input text; whitespace-only input counts as empty and
                // only shows the enter-a-location toast, leaving the progress bar and keyboard
                // untouched.
                if (!kotlin.text.StringsKt.isBlank(kotlin.text.StringsKt.trim(String.valueOf(input.getText())).toString())) {
                    boolean online = activity.getInternetController().isNetworkAvailable();
                    ProgressBar progressBar = binding.progressbar;
                    // The progress bar is shown only once searchLocation has been called with a
                    // WeatherCallback for the activity; when offline it is hidden and a toast asks
                    // the user to check the connection.
                    if (online) {
                        String query = kotlin.text.StringsKt.trim(String.valueOf(input.getText())).toString();
                        activity.getMapController().searchLocation(query, activity, new WeatherCallback(activity, 1));
                        AppUtils.setVisible(progressBar, true);
                    } else {
                        AppCompatActivity host = activity.getActivityContext();
                        String message = activity.getString(R.string.check_your_internet);
                        CompassUi.showToast(host, message);
                        AppUtils.setVisible(progressBar, false);
                    }
                    // The keyboard is hidden after both the online and offline paths; if
                    // keyboardController is unset, UninitializedPropertyAccessException is thrown
                    // instead.
                    KeyboardHider keyboardHider = activity.keyboardController;
                    if (keyboardHider == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("keyboardController");
                        throw null;
                    }
                    keyboardHider.hideKeyboard(input);
                } else {
                    AppCompatActivity host = activity.getActivityContext();
                    String message = activity.getString(R.string.enter_the_location_first);
                    CompassUi.showToast(host, message);
                }
                return;
            }
            case 4: {
                RecyclerView.ViewHolder holder = (LanguageViewHolder) owner;
                LanguageAdapter adapter = (LanguageAdapter) data;
                // getBindingAdapterPosition gives the row's position in this adapter at click
                // time, which is then used to index getCurrentList.
                int position = holder.getBindingAdapterPosition();
                // A row without a position is ignored, so the click changes nothing.
                if (position != RecyclerView.NO_POSITION) {
                    LanguageItem item = (LanguageItem) adapter.getCurrentList().get(position);
                    List currentList = adapter.getCurrentList();
                    Iterator iterator = currentList.iterator();
                    // Find the row of the previously selected language.
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        // Objects.equals allows a null key or selectedCode; the first matching row
                        // wins.
                        if (Objects.equals(((LanguageItem) iterator.next()).language_key, adapter.selectedCode)) {
                            break;
                        }
                        index++;
                    }
                    String code = item.language_key;
                    Intrinsics.checkNotNullExpressionValue(code, "getLanguage_key(...)");
                    // selectedCode changes only here, after the search, which needs the old value
                    // to find the old row.
                    adapter.selectedCode = code;
                    RecyclerView.Adapter itemAdapter = adapter;
                    // Both the old and new rows are refreshed so the highlight moves; e.g.
                    // selected code in row 2 and a click on row 5 notify rows 2 then 5. With no
                    // previous match only the clicked row refreshes, and clicking the already
                    // selected row refreshes it twice.
                    if (index != -1) {
                        itemAdapter.notifyItemChanged(index);
                    }
                    itemAdapter.notifyItemChanged(position);
                    adapter.listener.getClass();
                    String language = item.language_key;
                    Intrinsics.checkNotNullExpressionValue(language, "getLanguage_key(...)");
                    // The chosen key is written to the static AppUtils.defaultLanguage, so any
                    // code reading that field sees the new language.
                    AppUtils.defaultLanguage = language;
                    return;
                }
                return;
            }
            case 5: {
                RecyclerView.ViewHolder holder = (CompassStyleViewHolder) owner;
                CompassStyleAdapter adapter = (CompassStyleAdapter) data;
                int position = holder.getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    CompassStyleModel model = (CompassStyleModel) adapter.getCurrentList().get(position);
                    // The clicked position is saved under STYLE_SELECTED_POSITION, and every row
                    // is rebound with notifyDataSetChanged, unlike the language list, which
                    // refreshes only two rows.
                    adapter.preferences.editor.putInt("STYLE_SELECTED_POSITION", position).apply();
                    adapter.notifyDataSetChanged();
                    StyleSelectListener styleSelectListener = adapter.styleSelectListener;
                    // The style listener is optional; without one, the click still saves and
                    // refreshes the list but reports the model nowhere.
                    if (styleSelectListener != null) {
                        styleSelectListener.onStyleSelected(model);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
