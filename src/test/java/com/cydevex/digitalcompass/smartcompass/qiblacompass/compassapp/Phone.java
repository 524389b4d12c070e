/*
 * Drives a stack of Robolectric activity controllers the way the system would. start pushes a
 * controller after pausing the one beneath it and records its request code alongside, so stack and
 * requestCodes always have the same length and matching indexes. pump alternates idling the device
 * with step. Each step turns one recorded activity start into either a new in-app screen or an
 * entry in external, or tears down one finishing screen through finishAt, which hands its result
 * to the screen below. The tap, type, enter and back helpers each act on the front window and then
 * pump, so a test always reads the settled state.
 */
package com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays Android's part in moving between screens: starts the activities the app asks for (for a
 * result when asked), hands results back when a screen finishes, and lets a test tap, type and
 * press back on whatever is in front, dialogs included.
 */
public final class Phone {
    /**
     * Only component intents in this package become screens here; every other start goes to
     * external. View ids are also resolved in this package.
     */
    private static final String PACKAGE = "com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp";

    /**
     * Running screens, bottom first, with the last one in front. requestCodes is parallel to it
     * (same index, same screen) and holds -1 for a screen that was not started for a result.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    /** Intents the app sent to other apps (share, browser, store, settings...). */
    public final List<Intent> external = new ArrayList<>();

    /** Starts the launcher screen, as the home screen would. */
    public static Phone launch() {
        return launch(true);
    }

    /** Starts the launcher screen; without {@code pump} nothing it posts has run yet. */
    public static Phone launch(boolean pump) {
        // The launcher intent carries an explicit component naming the launcher activity, which
        // activityClass loads and start builds.
        Intent intent = Device.app().getPackageManager().getLaunchIntentForPackage(PACKAGE);
        Phone phone = new Phone();
        phone.start(intent, -1);
        if (pump) {
            phone.pump();
        }
        return phone;
    }

    /**
     * Starts the given screen directly as the only screen, with request code -1 so its finishing
     * never delivers a result, then settles it.
     */
    public static Phone open(Class<? extends Activity> screen) {
        Phone phone = new Phone();
        phone.start(new Intent(Device.app(), screen), -1);
        phone.pump();
        return phone;
    }

    /**
     * Null when the stack is empty, e.g. after the last screen has finished; front(Class) turns
     * that case into a failed assertion.
     */
    public Activity front() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /**
     * Fails the test naming both classes instead of returning null or the wrong screen, e.g. "in
     * front: MainActivity, expected PremiumActivity".
     */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T front(Class<T> type) {
        Activity front = front();
        if (!type.isInstance(front)) {
            throw new AssertionError("in front: " + (front == null ? "nothing" : front.getClass().getSimpleName()) + ", expected " + type.getSimpleName());
        }
        return (T) front;
    }

    /**
     * The controller is built before the current front is paused, so an unloadable class fails
     * before any state changes. The new screen is pushed before setup, so front() already returns
     * it while its create and resume callbacks run.
     */
    private void start(Intent intent, int requestCode) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass(intent), intent);
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).pause();
        }
        stack.add(controller);
        requestCodes.add(requestCode);
        controller.setup();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // Needs an explicit component on the intent. A missing class is rethrown as an
            // AssertionError so the test fails with it.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs what is due now, then follows screen changes until nothing more happens. */
    public Phone pump() {
        // Capped at 50 rounds, so screens that keep starting or finishing one another cannot hang
        // a test. Each round idles first so that posted work can produce new starts or finishes
        // before step looks for them.
        for (int round = 0; round < 50; round++) {
            Device.idle();
            if (!step()) {
                return this;
            }
        }
        return this;
    }

    /**
     * Handles one event per call, starts before finishes, newest screen first. Returns false only
     * when no screen has a recorded start or is finishing, which ends pump. Handling a single
     * event per call keeps the loop indexes valid, since both branches change the stack.
     */
    private boolean step() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            ShadowActivity shadow = shadowOf(stack.get(i).get());
            // Taking the next recorded start removes it, so the same intent is never handled
            // twice.
            ShadowActivity.IntentForResult next = shadow.getNextStartedActivityForResult();
            if (next != null) {
                ComponentName component = next.intent.getComponent();
                // An intent with no component (share, browser) or with another package's component
                // is recorded rather than started.
                if (component != null && component.getPackageName().equals(PACKAGE)) {
                    start(next.intent, next.requestCode);
                } else {
                    external.add(next.intent);
                }
                return true;
            }
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            if (controller.get().isFinishing()) {
                finishAt(i);
                return true;
            }
        }
        return false;
    }

    /**
     * Removes the screen and its request code together. A result goes back only when the finished
     * screen was in front, a screen is left beneath it, and it was started for a result (code 0 or
     * above); the receiver is the new front.
     */
    private void finishAt(int index) {
        ActivityController<? extends Activity> controller = stack.remove(index);
        int requestCode = requestCodes.remove(index);
        // After removal, index equals the new size only for the last element; e.g. removing index
        // 2 of three screens leaves size 2.
        boolean wasFront = index == stack.size();
        Activity finished = controller.get();
        if (wasFront && !stack.isEmpty() && requestCode >= 0) {
            ShadowActivity shadow = shadowOf(finished);
            Activity caller = stack.get(stack.size() - 1).get();
            Intent forResult = new Intent();
            forResult.setComponent(finished.getComponentName());
            // Passes the result code and data the finished screen set, with an intent naming that
            // screen's component.
            shadowOf(caller).receiveResult(forResult, shadow.getResultCode(), shadow.getResultIntent());
        }
        // The result reaches the caller before the finished screen is torn down and before the
        // caller resumes, the same order as onActivityResult before onResume.
        controller.pause().stop().destroy();
        // When a screen beneath the front finishes, the front is left as it is.
        if (wasFront && !stack.isEmpty()) {
            stack.get(stack.size() - 1).resume();
        }
    }

    /**
     * True once the last screen has finished, e.g. after pressing back on the only screen.
     */
    public boolean closed() {
        return stack.isEmpty();
    }

    /** The window in front: the latest showing dialog, else the front screen. */
    public View window() {
        // The latest dialog is remembered even after it is dismissed, hence the isShowing check
        // before its window is used.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            return dialog.getWindow().getDecorView();
        }
        return front().getWindow().getDecorView();
    }

    public <T extends View> T view(String idName) {
        // Resolves the name as an id resource in the app's package. A result of 0 means no such id
        // exists at all, which is reported separately from a view that is merely not on screen.
        int id = Device.app().getResources().getIdentifier(idName, "id", PACKAGE);
        if (id == 0) {
            throw new AssertionError("no view id named " + idName);
        }
        // Looks in the front window first (a dialog when one is showing), then in the screen
        // beneath it, so the activity's ids stay reachable while a dialog is up.
        T view = window().findViewById(id);
        if (view == null) {
            view = front().getWindow().getDecorView().findViewById(id);
        }
        if (view == null) {
            throw new AssertionError("no view " + idName + " on " + front().getClass().getSimpleName());
        }
        return view;
    }

    public Phone tap(String idName) {
        View view = view(idName);
        // performClick returns true only when a click listener ran; otherwise callOnClick is tried
        // as well.
        if (!view.performClick()) {
            view.callOnClick();
        }
        return pump();
    }

    /** Taps row {@code position} of a list. */
    public Phone tapRow(String listId, int position) {
        RecyclerView list = view(listId);
        // Measures and lays out the list by hand, 1080 wide and up to 4000 tall, so the
        // RecyclerView creates row views. Without a layout pass, findViewHolderForAdapterPosition
        // finds no rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        list.scrollToPosition(position);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A position with no bound view is reported as a missing row.
        if (holder == null) {
            throw new AssertionError("no row " + position + " in " + listId);
        }
        holder.itemView.performClick();
        return pump();
    }

    public Phone type(String idName, String text) {
        EditText field = view(idName);
        // setText fires the field's text watchers at once; pump then runs whatever they posted.
        field.setText(text);
        return pump();
    }

    /** Presses the keyboard's action key (search/done) in a field. */
    public Phone enter(String idName, int imeAction) {
        TextView field = view(idName);
        // Hands the action, e.g. EditorInfo.IME_ACTION_SEARCH, to the field's editor-action
        // listener as the keyboard would.
        field.onEditorAction(imeAction);
        return pump();
    }

    public Phone back() {
        // A showing dialog takes the press first. Otherwise a ComponentActivity goes through its
        // OnBackPressedDispatcher so registered callbacks run, and only other activities get the
        // plain onBackPressed. pump then handles any finish the press caused.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.onBackPressed();
        } else if (front() instanceof ComponentActivity) {
            ((ComponentActivity) front()).getOnBackPressedDispatcher().onBackPressed();
        } else {
            front().onBackPressed();
        }
        return pump();
    }

    /** Ends every screen and starts the app again from its launcher, as after a restart. */
    public Phone restart() {
        // Tears screens down from the top without pump, so no results are delivered. finish()
        // comes first so each screen reports isFinishing during its pause, stop and destroy.
        while (!stack.isEmpty()) {
            ActivityController<? extends Activity> controller = stack.remove(stack.size() - 1);
            requestCodes.remove(requestCodes.size() - 1);
            controller.get().finish();
            controller.pause().stop().destroy();
        }
        // Forgets earlier dialogs so window() and back() cannot pick one up from before the
        // restart.
        ShadowDialog.reset();
        Intent intent = Device.app().getPackageManager().getLaunchIntentForPackage(PACKAGE);
        // The new launcher screen has no caller, hence request code -1.
        start(intent, -1);
        return pump();
    }

    /** The texts a user can see on the window in front, in layout order. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(window(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden or gone view skips its whole subtree. Texts are trimmed and blank ones dropped,
        // e.g. "  $1.99 " is recorded as "$1.99".
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth first, children in index order, which yields the texts in layout order.
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
