/*
 * Runs the app like a manual session. It launches from the launcher, reports, pumps pending work
 * and reports again, then splits the steps property on semicolons and, for each non-empty step,
 * performs it and reports. perform parses one step as verb:argument and turns it into a tap, typed
 * text, a sensor reading, a location fix, a permission grant, a speech result or a weather server
 * switch. report prints the numbered step, the front screen and its texts, and saves a screenshot.
 * It prints other events only when they changed since the previous report, using the fields below
 * as its memory. A weather server started by a step is stopped when the run ends, even after a
 * failing step.
 */
package com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RatingBar;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import com.android.billingclient.api.BillingClient;

import weatherserver.WeatherServer;

/**
 * The start command (README): runs the app from its launcher on a phone-sized screen and plays
 * the user's and the device's part, step by step, from -Dsteps="step;step;...". After each step
 * it saves a screenshot to target/start/ and prints the screen in front with its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = DeviceGeocoder.class)
public class StartApp {
    /**
     * Set once by run and used by every step and report.
     */
    private Phone phone;
    /**
     * Started and stopped only by the weather step; null while no server runs.
     */
    private WeatherServer weather;
    /**
     * lastToast and lastClip hold the last printed toast and clipboard texts, so a report prints
     * them only when they change; the same toast shown twice in a row is printed once.
     */
    private String lastToast;
    private String lastClip;
    /**
     * Last printed torch state; it starts off, so the torch is first mentioned once it is on.
     */
    private boolean torch;
    /**
     * Counts reports and numbers both the printed header and the screenshot file; for example, the
     * third report writes target/start/03.png.
     */
    private int shots;
    /**
     * How many launched billing flows have already been printed; report prints only the entries
     * past this index.
     */
    private int billingFlows;

    @Test
    public void run() throws Exception {
        Device.setUp();
        phone = Phone.launch(false);
        report("launch");
        phone.pump();
        report("start");
        // An unset property gives an empty string, whose split yields one empty entry that is
        // skipped, so only launch and start are reported.
        String steps = System.getProperty("steps", "");
        try {
            for (String step : steps.split(";")) {
                step = step.trim();
                if (!step.isEmpty()) {
                    perform(step);
                    report(step);
                }
            }
        } finally {
            if (weather != null) {
                weather.stop();
            }
        }
    }

    private void perform(String step) throws Exception {
        // Splitting at the first colon lets the argument itself contain colons; a step without a
        // colon, such as back, gets an empty argument.
        int colon = step.indexOf(':');
        String verb = colon < 0 ? step : step.substring(0, colon);
        String arg = colon < 0 ? "" : step.substring(colon + 1);
        switch (verb) {
            case "tap":
                phone.tap(arg);
                break;
            case "row":
                // The argument is list#row; for example, row:languageList#1 taps row 1 of
                // languageList.
                phone.tapRow(arg.substring(0, arg.indexOf('#')), Integer.parseInt(arg.substring(arg.indexOf('#') + 1)));
                break;
            case "type":
                // The argument is field=text, split at the first equals sign, so the typed text
                // may itself contain one.
                phone.type(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
                break;
            case "enter":
                // Presses the keyboard's search action on the named field.
                phone.enter(arg, EditorInfo.IME_ACTION_SEARCH);
                break;
            case "back":
                phone.back();
                break;
            case "restart":
                phone.restart();
                break;
            case "wait":
                // wait and settle take milliseconds, and both pump afterwards so that work posted
                // meanwhile runs before the report.
                Device.idleFor(Long.parseLong(arg));
                phone.pump();
                break;
            case "settle":
                Device.settle(Long.parseLong(arg));
                phone.pump();
                break;
            case "fix": {
                // fix:lat,lon, for example fix:51.5074,-0.1278.
                String[] p = arg.split(",");
                Device.fix(Double.parseDouble(p[0]), Double.parseDouble(p[1]));
                phone.pump();
                break;
            }
            case "place": {
                String[] p = arg.split("@");
                String[] ll = p[1].split(",");
                DeviceGeocoder.addPlace(p[0], Double.parseDouble(ll[0]), Double.parseDouble(ll[1]), p.length > 2 ? p[2] : p[0]);
                break;
            }
            case "accel":
            case "mag": {
                // Three comma-separated values: the x, y and z of one accelerometer or
                // magnetometer reading.
                String[] p = arg.split(",");
                Device.sensor(verb.equals("accel") ? Sensor.TYPE_ACCELEROMETER : Sensor.TYPE_MAGNETIC_FIELD,
                        Float.parseFloat(p[0]), Float.parseFloat(p[1]), Float.parseFloat(p[2]));
                phone.pump();
                break;
            }
            case "grant":
                // grant:camera grants the camera; any other argument grants fine and coarse
                // location together.
                Device.grant(arg.equals("camera") ? new String[]{android.Manifest.permission.CAMERA}
                        : new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION});
                break;
            case "seek": {
                SeekBar bar = phone.view(arg.substring(0, arg.indexOf('=')));
                bar.setProgress(Integer.parseInt(arg.substring(arg.indexOf('=') + 1)));
                // setProgress alone reports the change as not coming from the user. The listener
                // is therefore also called as a user change followed by the end of a drag,
                // reaching code that reacts only to those.
                SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
                if (listener != null) {
                    listener.onProgressChanged(bar, bar.getProgress(), true);
                    listener.onStopTrackingTouch(bar);
                }
                phone.pump();
                break;
            }
            case "rate": {
                RatingBar bar = phone.view(arg.substring(0, arg.indexOf('=')));
                float rating = Float.parseFloat(arg.substring(arg.indexOf('=') + 1));
                bar.setRating(rating);
                // The listener is called again with fromUser true, as a touch on the bar would do.
                RatingBar.OnRatingBarChangeListener listener = bar.getOnRatingBarChangeListener();
                if (listener != null) {
                    listener.onRatingChanged(bar, rating, true);
                }
                phone.pump();
                break;
            }
            case "speak": {
                // The speech recognizer answers the screen's last RECOGNIZE_SPEECH request with TEXT.
                Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Collections.singletonList(arg)));
                shadowOf(phone.front()).receiveResult(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), Activity.RESULT_OK, heard);
                phone.pump();
                break;
            }
            case "weather":
                // Asking for on while a server runs, or off while none runs, does nothing.
                if (arg.equals("on") && weather == null) {
                    weather = WeatherServer.start(WeatherServer.DEFAULT_PORT);
                } else if (arg.equals("off") && weather != null) {
                    weather.stop();
                    weather = null;
                }
                break;
            default:
                // An unknown verb stops the run; run's finally block still stops the weather
                // server.
                throw new IllegalArgumentException("unknown step: " + step);
        }
    }

    private void report(String step) throws Exception {
        StringBuilder out = new StringBuilder();
        shots++;
        // Locale.ROOT keeps the number format fixed whatever language the app has switched to.
        out.append(String.format(Locale.ROOT, "== %02d %s -> %s%n", shots, step,
                phone.closed() ? "(app closed)" : phone.front().getClass().getSimpleName()));
        if (!phone.closed()) {
            out.append("   texts: ").append(phone.texts()).append('\n');
            // Screenshots are taken only while a screen is open; numbers beyond 99 get three
            // digits.
            File file = new File("target/start", String.format(Locale.ROOT, "%02d.png", shots));
            screenshot(phone.window(), file);
            out.append("   screenshot: ").append(file.getPath()).append('\n');
        }
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) {
            out.append("   toast: ").append(toast).append('\n');
            lastToast = toast;
        }
        ClipboardManager clipboard = (ClipboardManager) Device.app().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard.hasPrimaryClip()) {
            // Only the first item of the primary clip is read; String.valueOf turns a null text
            // into "null".
            String clip = String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText());
            if (!clip.equals(lastClip)) {
                out.append("   clipboard: ").append(clip).append('\n');
                lastClip = clip;
            }
        }
        if (Device.torchOn() != torch) {
            torch = Device.torchOn();
            out.append("   torch: ").append(torch ? "on" : "off").append('\n');
        }
        android.os.Vibrator vibrator = (android.os.Vibrator) Device.app().getSystemService(Context.VIBRATOR_SERVICE);
        // The vibrator shadow is reset after printing, so a later report shows only a new
        // vibration.
        if (shadowOf(vibrator).getMilliseconds() > 0) {
            out.append("   vibration: ").append(shadowOf(vibrator).getMilliseconds()).append(" ms\n");
            org.robolectric.shadows.ShadowVibrator.reset();
        }
        for (Intent intent : phone.external) {
            out.append("   intent to another app: ").append(describe(intent)).append('\n');
        }
        // Intents are printed once and then dropped, so each report lists only those sent during
        // its own step.
        phone.external.clear();
        List<String> launched = BillingClient.launchedProductIdsForTest();
        // Only flows launched since the previous report are printed. billingFlows must not exceed
        // the list's size, so the list is expected to keep growing during a run.
        for (String product : launched.subList(billingFlows, launched.size())) {
            out.append("   billing flow launched: ").append(product).append('\n');
        }
        billingFlows = launched.size();
        System.out.print(out);
    }

    private static String describe(Intent intent) {
        // A share sent through a chooser is described by the intent it wraps, so the share row
        // prints android.intent.action.SEND followed by text= and the store page.
        if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
            intent = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        }
        StringBuilder text = new StringBuilder(String.valueOf(intent.getAction()));
        if (intent.getData() != null) {
            text.append(' ').append(intent.getData());
        }
        if (intent.getPackage() != null) {
            text.append(" package=").append(intent.getPackage());
        }
        // Intents carrying the custom tabs session extra are marked as custom tabs.
        if (intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            text.append(" (custom tab)");
        }
        if (intent.getStringExtra(Intent.EXTRA_TEXT) != null) {
            text.append(" text=").append(intent.getStringExtra(Intent.EXTRA_TEXT));
        }
        return text.toString();
    }

    private static void screenshot(View root, File file) throws Exception {
        file.getParentFile().mkdirs();
        // A view that is not laid out yet has zero size, and Bitmap.createBitmap rejects a zero
        // width or height, so each side is at least 1 pixel.
        int width = Math.max(1, root.getWidth());
        int height = Math.max(1, root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream stream = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
