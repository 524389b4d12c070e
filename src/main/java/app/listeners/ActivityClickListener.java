package app.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.CompassFullScreenActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.FlashLightActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.WeatherActivity;
import com.google.android.gms.internal.play_billing.e3_2;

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
import flashlight.LevelSensorController;
import flashlight.SensorTask;
import model.CompassStyleModel;
import model.LanguageItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One click handler shared by several screens. The action value fixes the runtime types of owner
 * and data: 0 and 1 expect a CompassFullScreenActivity, 2 a FlashLightActivity, 3 a
 * WeatherActivity, 4 and 5 a view holder with its adapter, and any other value an m9.m_2 with a
 * View.OnClickListener. A mismatched pair fails with ClassCastException on click, not at
 * construction.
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
        int index = 0;
        Object data = this.data;
        Object owner = this.owner;
        // The action index selects which screen's click this listener handles.
        switch (action) {
            case 0: {
                CompassFullScreenActivity activity = (CompassFullScreenActivity) owner;
                CompassFullScreenBinding binding = (CompassFullScreenBinding) data;
                int mode = CompassFullScreenActivity.defaultMode;
                e3_2.h("this$0", activity);
                e3_2.h("$this_apply", binding);
                String languageCode = AppUtils.languageCode;
                // Shares whatever infoText shows at the moment of the click, not a value captured
                // earlier.
                AppUtils.shareText(activity, binding.infoText.getText().toString());
                return;
            }
            case 1: {
                CompassFullScreenActivity activity2 = (CompassFullScreenActivity) owner;
                g.j0_2 dialog = (t8.g_2) data;
                int mask = CompassFullScreenActivity.defaultMode;
                e3_2.h("this$0", activity2);
                e3_2.h("$dialog", dialog);
                // Each reset writes the default, then reads the key back from the same store to
                // choose the drawable. The fallback names are used only when the key is absent.
                PreferencesStore prefs = activity2.getAppPreferences();
                String compassDial = activity2.compassDialDefault;
                prefs.editor.putString("COMPASS_DIAL", compassDial).apply();
                CompassFullScreenBinding binding2 = activity2.getBinding();
                ArrayList colorPairs = CompassUi.colorPairs;
                g.n_2 host = activity2.getActivity();
                String dial = activity2.getAppPreferences().prefs.getString("COMPASS_DIAL", "compass_screen_dial");
                e3_2.e(dial);
                int dialRes = CompassUi.getDrawableId(host, dial);
                binding2.compassDial.setImageResource(dialRes);
                PreferencesStore prefsBackground = activity2.getAppPreferences();
                String backgroundImage = activity2.defaultBackgroundImage;
                prefsBackground.editor.putString("COMPASS_BACKGROUND", backgroundImage).apply();
                CompassFullScreenBinding binding3 = activity2.getBinding();
                g.n_2 host1 = activity2.getActivity();
                String background = activity2.getAppPreferences().prefs.getString("COMPASS_BACKGROUND", "default_bg_image");
                e3_2.e(background);
                int backgroundRes = CompassUi.getDrawableId(host1, background);
                binding3.backgroundLayout.setBackgroundResource(backgroundRes);
                // The dialog closes only after both the dial and the background have been reset.
                dialog.dismiss();
                return;
            }
            case 2: {
                FlashLightActivity activity3 = (FlashLightActivity) owner;
                SeekBarPanelBinding panel = (SeekBarPanelBinding) data;
                int code = FlashLightActivity.DEFAULT_CODE;
                e3_2.h("this$0", activity3);
                e3_2.h("$this_apply", panel);
                AnalyticsLogger.logEvent(activity3.getActivity(), "Flashlight_btn_clk");
                if (!activity3.hasFlash) {
                    new AlertDialog.Builder(activity3).setTitle(activity3.getString(R.string.error)).setMessage(activity3.getString(R.string.support_flashlight)).setPositiveButton(activity3.getString(R.string.ok), new DialogClickListener(0)).create().show();
                }
                boolean flashOn = activity3.flashOn;
                View minLabel = panel.minLabel;
                View maxLabel = panel.maxLabel;
                View slider = panel.slider;
                // Turning off hides the brightness slider and both labels (8 is View.GONE) and
                // stops blinking before the provider is switched off.
                if (flashOn) {
                    activity3.turnOffFlashlight();
                    slider.setVisibility(8);
                    maxLabel.setVisibility(8);
                    minLabel.setVisibility(8);
                    activity3.getFlashlightProvider().stopBlinking();
                    activity3.getFlashlightProvider().turnOff();
                } else {
                    // Turning on needs a flashlight provider. With a null provider nothing is
                    // switched on, but the slider and labels are still shown.
                    if (activity3.flashlightProvider != null && !flashOn) {
                        activity3.flashOn = true;
                        activity3.getBinding().f.setImageResource(R.drawable.flashlight_on);
                        activity3.getFlashlightProvider().turnOn();
                        // Worked mapping: level 1 gives 500 ms and level 8 gives 50 ms. Any other
                        // value, including 0 or above 8, gives 0.
                        long brightnessLevel = activity3.getFlashSettings().getBlinkLevel();
                        // Blink interval in milliseconds for the selected level.
                        long delay = brightnessLevel == 1 ? 500L : brightnessLevel == 2 ? 400L : brightnessLevel == 3 ? 300L : brightnessLevel == 4 ? 250L : brightnessLevel == 5 ? 200L : brightnessLevel == 6 ? 150L : brightnessLevel == 7 ? 100L : brightnessLevel == 8 ? 50L : 0L;
                        LevelSensorController sensor = activity3.getFlashlightProvider();
                        // Any running blink is stopped first, so a fresh tap never leaves two
                        // blink jobs running. isBlinking is set before the new task starts.
                        sensor.stopBlinking();
                        sensor.isBlinking = true;
                        SensorTask task = new SensorTask(sensor, delay, null);
                        // The new job replaces the one kept in blinkJob.
                        sensor.blinkJob = com.google.android.gms.internal.play_billing.l0_2.C(sensor.scope, null, task, 3);
                    }
                    slider.setVisibility(0);
                    maxLabel.setVisibility(0);
                    minLabel.setVisibility(0);
                }
                return;
            }
            case 3: {
                WeatherActivity activity4 = (WeatherActivity) owner;
                WeatherBinding binding4 = (WeatherBinding) data;
                int initialValue = WeatherActivity.INITIAL_VALUE;
                e3_2.h("this$0", activity4);
                e3_2.h("$this_with", binding4);
                AnalyticsLogger.logEvent(activity4.getActivity(), "Weather_search_clk");
                AppCompatEditText input = binding4.searchInput;
                if (!jd.i_2.n0(jd.i_2.J0(String.valueOf(input.getText())).toString())) {
                    boolean online = activity4.getNetworkChecker().isConnected();
                    ProgressBar progressBar = binding4.progressbar;
                    // Online, the search starts and the progress bar is shown. Offline, a toast is
                    // shown and the bar is hidden. The keyboard is hidden in both cases.
                    if (online) {
                        String query = jd.i_2.J0(String.valueOf(input.getText())).toString();
                        activity4.getWeatherViewModel().searchLocation(query, activity4, new WeatherCallback(activity4, 1));
                        String languageCode = AppUtils.languageCode;
                        e3_2.g("progressbar", progressBar);
                        AppUtils.setVisible(progressBar, true);
                    } else {
                        ArrayList colorPairs = CompassUi.colorPairs;
                        g.n_2 host = activity4.getActivity();
                        String message = activity4.getString(R.string.check_your_internet);
                        e3_2.g("getString(...)", message);
                        CompassUi.showToast(host, message);
                        String languageCode = AppUtils.languageCode;
                        e3_2.g("progressbar", progressBar);
                        AppUtils.setVisible(progressBar, false);
                    }
                    KeyboardHider keyboardHider = activity4.keyboardController;
                    // An unassigned keyboardController ends the click by throwing, after the
                    // search or toast has already happened.
                    if (keyboardHider == null) {
                        e3_2.B("keyboardController");
                        throw null;
                    }
                    keyboardHider.hideKeyboard(input);
                } else {
                    // Any other input does not search. It only asks the user to enter a location
                    // first.
                    ArrayList colorPairs = CompassUi.colorPairs;
                    g.n_2 host = activity4.getActivity();
                    String message = activity4.getString(R.string.enter_the_location_first);
                    e3_2.g("getString(...)", message);
                    CompassUi.showToast(host, message);
                }
                return;
            }
            case 4: {
                z2.t1_2 holder = (LanguageViewHolder) owner;
                LanguageAdapter adapter = (LanguageAdapter) data;
                int viewType = LanguageViewHolder.VIEW_TYPE;
                e3_2.h("this$0", holder);
                e3_2.h("this$1", adapter);
                int position = holder.c();
                // A position of -1 is ignored, so the click changes nothing.
                if (position != -1) {
                    LanguageItem item = (LanguageItem) adapter.k(position);
                    List currentList = adapter.Z.f;
                    e3_2.g("getCurrentList(...)", currentList);
                    // index ends at -1 when no row holds the previous selectedCode, for example on
                    // the first pick.
                    Iterator iterator = currentList.iterator();
                    // Find the row of the previously selected language.
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (e3_2.a(((LanguageItem) iterator.next()).language_key, adapter.selectedCode)) {
                            break;
                        }
                        index++;
                    }
                    String code = item.language_key;
                    e3_2.g("getLanguage_key(...)", code);
                    // The new code is stored before the old and new rows go to itemAdapter.
                    // Re-clicking the selected row passes the same position twice.
                    adapter.selectedCode = code;
                    z2.u0_2 itemAdapter = adapter.X;
                    if (index != -1) {
                        itemAdapter.d(index, null, 1);
                    }
                    itemAdapter.d(position, null, 1);
                    adapter.listener.getClass();
                    String languageCode = AppUtils.languageCode;
                    String language = item.language_key;
                    e3_2.g("getLanguage_key(...)", language);
                    // Only AppUtils.defaultLanguage changes here. No preference is written.
                    AppUtils.defaultLanguage = language;
                    return;
                }
                return;
            }
            case 5: {
                z2.t1_2 holder2 = (CompassStyleViewHolder) owner;
                CompassStyleAdapter adapter2 = (CompassStyleAdapter) data;
                int viewType2 = CompassStyleViewHolder.VIEW_TYPE;
                e3_2.h("this$0", holder2);
                e3_2.h("this$1", adapter2);
                int position = holder2.c();
                if (position != -1) {
                    CompassStyleModel model = (CompassStyleModel) adapter2.k(position);
                    // The adapter position at click time is saved, so the saved value depends on
                    // the list order.
                    adapter2.preferences.editor.putInt("STYLE_SELECTED_POSITION", position).apply();
                    adapter2.X.b();
                    StyleSelectListener styleSelectListener = adapter2.styleSelectListener;
                    // The listener is optional. The position is saved and the rows refreshed even
                    // when it is null.
                    if (styleSelectListener != null) {
                        styleSelectListener.onStyleSelected(model);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                m9.k_2 tracker = (m9.m_2) owner;
                View.OnClickListener listener = (View.OnClickListener) data;
                int[] ids = m9.m_2.C;
                tracker.getClass();
                // The wrapped listener always runs before tracker.a(1).
                listener.onClick(view);
                tracker.a(1);
                return;
            }
        }
    }
}
