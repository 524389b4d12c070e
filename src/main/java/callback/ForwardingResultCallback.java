/*
 * Receives an activity result and forwards at most one string to a Kotlin function. It checks in
 * two steps, first the result code and the returned intent, then the string list inside the
 * intent, and invokes function only when both pass.
 */
package callback;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Result of a speech-recognition activity: the best match (the first of
 * RecognizerIntent.EXTRA_RESULTS) is handed to function. A cancelled or empty result changes
 * nothing.
 */
public final class ForwardingResultCallback implements ActivityResultCallback<ActivityResult> {
    /**
     * A raw Function1, so the string reaches it as an untyped argument.
     */
    public final Function1 function;
    public final int kind;
    public final Activity activity;

    public ForwardingResultCallback(Function1 function, int kind, Activity activity) {
        this.function = function;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        // Any code other than RESULT_OK, such as RESULT_CANCELED, returns before the intent is
        // read.
        if (result.getResultCode() != Activity.RESULT_OK || data == null) {
            return;
        }
        ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
        if (matches != null && !matches.isEmpty()) {
            // Example: matches ["qibla", "kibla"] invokes function with "qibla"; the value invoke
            // returns is ignored.
            function.invoke(matches.get(0));
        }
    }
}
