package app.camera;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import app.bytes.HexDigits;
import app.bytes.PathParser;
import app.charset.Charsets;
import app.collections.ArrayHelper;
import app.dynamite.SelectionResult;
import app.dynamite.VersionPolicy;
import app.dynamite.Versions;
import app.firebase.AppRegistry;
import app.flags.FeatureFlags;
import app.handler.HandlerSupplier;
import app.handler.MainHandler;
import app.inject.Provider;
import app.io.Base64Alphabet;
import app.io.ByteBounds;
import app.io.ByteOption;
import app.io.FilePath;
import app.io.OptionsBuffer;
import app.limits.SessionLimits;
import app.scheduling.SchedulerConfig;
import app.sessions.SessionGenerator;
import app.settings.Settings;
import app.settings.SettingsTransform;
import app.tasks.Continuation;
import app.tasks.Task;
import app.text.StringHelper;
import app.time.TimeSource;

import com.google.android.gms.internal.ads.tq0;
import com.google.android.gms.internal.play_billing.e3_2;

import java.io.File;
import java.util.Arrays;

import org.json.JSONObject;

/**
 * One class serves several interfaces. kind selects what selectModule and get do.
 */
public final class Helpers implements Provider, VersionPolicy, HandlerSupplier, Continuation, SettingsTransform {
    public int kind;

    public Helpers(int n) {
        this.kind = n;
    }

    /**
     * Keeps 1 and 19 to 29 and maps anything else to 0, e.g. 25 stays 25 and 30 becomes 0.
     */
    public Helpers(int n, int n2) {
        this(n != 1 ? (n >= 19 && n <= 29 ? n : 0) : 1);
    }

    /**
     * The settings expire one hour (3,600,000 ms) after the call; every other value is fixed.
     */
    public static Settings defaultSettings(Helpers helpers) {
        helpers.getClass();
        return new Settings(System.currentTimeMillis() + 3600000, new SessionLimits(8, 4), new FeatureFlags(true, false, false), 10.0d, 1.2d, 60);
    }

    public static void checkElementIndex(int n, int n2) {
        if (n >= 0 && n < n2) {
            return;
        }
        throw new IndexOutOfBoundsException(StringHelper.concat("index: ", n, ", size: ", n2));
    }

    /**
     * Unlike an element index, a position may equal size, e.g. the slot after the last element.
     */
    public static void checkPositionIndex(int n, int n2) {
        if (n >= 0 && n <= n2) {
            return;
        }
        throw new IndexOutOfBoundsException(StringHelper.concat("index: ", n, ", size: ", n2));
    }

    /**
     * Accepts both the standard (+, /) and the URL-safe (-, _) alphabets. Trailing padding and
     * whitespace are trimmed, and inner whitespace is skipped. Any other character, or a single
     * leftover symbol, returns null.
     */
    public static ByteOption decodeBase64(String string) {
        e3_2.h("<this>", string);
        byte[] byArray = Base64Alphabet.BASE64;
        int n = string.length();
        while (n > 0) {
            char c = string.charAt(n - 1);
            if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') break;
            --n;
        }
        // This is an upper bound of six bits per symbol, e.g. 8 symbols give 6 bytes and 3 give 2.
        // Long arithmetic keeps n * 6 from overflowing.
        int n2 = (int)((long)n * 6L / 8L);
        byte[] byArray2 = new byte[n2];
        // n3: symbols read, n4: input position, n5: bit accumulator, n7: output position
        int n3 = 0;
        int n4 = 0;
        int n5 = 0;
        int n7 = 0;
        while (true) {
            if (n4 >= n) {
                // For leftover symbols, one carries only 6 bits, too few for a byte. Two carry 12
                // bits and make one byte; three carry 18 bits and make two.
                switch (n3 % 4) {
                    case 1: {
                        return null;
                    }
                    case 2: {
                        // Takes the top 8 of the last 12 bits; older bits above them fall away in
                        // the byte cast.
                        byArray2[n7++] = (byte)(n5 << 12 >> 16);
                        break;
                    }
                    case 3: {
                        // Pads 18 bits out to a 24-bit group so the same shifts as a full group
                        // apply.
                        n5 <<= 6;
                        byArray2[n7++] = (byte)(n5 >> 16);
                        byArray2[n7++] = (byte)(n5 >> 8);
                        break;
                    }
                    default: {
                        break;
                    }
                }
                // Skipped inner whitespace leaves the buffer longer than the output, so it is
                // trimmed to the bytes written.
                if (n7 == n2) {
                    return new ByteOption(byArray2);
                }
                byte[] byArray3 = Arrays.copyOf(byArray2, n7);
                e3_2.g("copyOf(...)", byArray3);
                return new ByteOption(byArray3);
            }
            // 'A'-'Z' map to 0-25, 'a'-'z' to 26-51 (97 - 71), and '0'-'9' to 52-61 (48 + 4).
            int n6 = string.charAt(n4);
            if (65 <= n6 && n6 < 91) {
                n6 -= 65;
            } else if (97 <= n6 && n6 < 123) {
                n6 -= 71;
            } else if (48 <= n6 && n6 < 58) {
                n6 += 4;
            } else if (!(n6 == 45 || n6 == 43)) {
                // -1 marks an invalid character, -2 skippable whitespace
                n6 = !(n6 == 95 || n6 == 47) ? !(n6 == 10 || n6 == 13 || n6 == 32 || n6 == 9) ? -1 : -2 : 63;
            } else {
                n6 = 62;
            }
            if (n6 >= 0) {
                n5 = n5 << 6 | n6;
                if (++n3 % 4 == 0) {
                    byArray2[n7++] = (byte)(n5 >> 16);
                    byArray2[n7++] = (byte)(n5 >> 8);
                    byArray2[n7++] = (byte)n5;
                }
                ++n4;
                continue;
            }
            if (n6 != -2) {
                return null;
            }
            ++n4;
        }
    }

    /**
     * Two characters make one byte, high nibble first, e.g. "1f" gives 0x1F. An odd length throws
     * IllegalArgumentException.
     */
    public static ByteOption decodeHex(String string) {
        int n = string.length();
        if (n % 2 != 0) {
            String string2 = "Unexpected hex string: ".concat(string);
            throw new IllegalArgumentException(string2.toString());
        }
        int size = n / 2;
        byte[] byArray = new byte[size];
        for (int n2 = 0; n2 < size; n2++) {
            int n3 = n2 * 2;
            int high = HexDigits.decode(string.charAt(n3)) << 4;
            byArray[n2] = (byte)(HexDigits.decode(string.charAt(n3 + 1)) + high);
        }
        return new ByteOption(byArray);
    }

    /**
     * The source string is kept on the result next to its UTF-8 bytes.
     */
    public static ByteOption encodeUtf8(String string) {
        e3_2.h("<this>", string);
        byte[] bytes = string.getBytes(Charsets.UTF_8);
        e3_2.g("getBytes(...)", bytes);
        ByteOption byteOption = new ByteOption(bytes);
        byteOption.utf8 = string;
        return byteOption;
    }

    public static ByteOption fromBytes(byte[] byArray) {
        Object object = ByteOption.EMPTY;
        int n = byArray.length;
        ByteBounds.checkOffsetAndCount(byArray.length, 0, n);
        return new ByteOption(ArrayHelper.copyOfRange(byArray, 0, n));
    }

    /**
     * The string is written as UTF-8 into a buffer and parsed from there; the flag goes to
     * PathParser.toPath unchanged.
     */
    public static FilePath fromString(String string, boolean bl) {
        e3_2.h("<this>", string);
        ByteOption slash = PathParser.SLASH;
        OptionsBuffer buffer = new OptionsBuffer();
        buffer.writeUtf8(string);
        return PathParser.toPath(buffer, bl);
    }

    public static FilePath fromFile(File file) {
        String separator = FilePath.SEPARATOR;
        e3_2.h("<this>", file);
        String path = file.toString();
        e3_2.g("toString(...)", path);
        return Helpers.fromString(path, false);
    }

    public static SessionGenerator getSessionGenerator() {
        Object object = AppRegistry.getInstance().get(SessionGenerator.class);
        e3_2.g("Firebase.app[SessionGenerator::class.java]", object);
        return (SessionGenerator)object;
    }

    /**
     * "fromWhere" selects the layout CompassFragment builds in onViewCreated and adjusts in
     * onResume.
     */
    public static CompassFragment newFragment(int n) {
        CompassFragment compassFragment = new CompassFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("fromWhere", n);
        compassFragment.setArguments(bundle);
        return compassFragment;
    }

    @Override
    public final SelectionResult selectModule(Context context, String string, Versions versions) {
        switch (this.kind) {
            case 7: {
                SelectionResult result = new SelectionResult();
                if ((result.localVersion = versions.getLocalVersion(context, string)) != 0) {
                    result.selection = -1;
                } else if ((result.remoteVersion = versions.getRemoteVersion(context, string, true)) != 0) {
                    result.selection = 1;
                }
                return result;
            }
            default: {
                SelectionResult result = new SelectionResult();
                int n = result.localVersion = versions.getLocalVersion(context, string);
                // The remote lookup flag is true only when no local version exists.
                int n2 = result.remoteVersion = n != 0 ? versions.getRemoteVersion(context, string, false) : versions.getRemoteVersion(context, string, true);
                // Gives 0 when neither version exists, 1 when the remote is newer and -1
                // otherwise, so a tie keeps the local one. Local 3 with remote 5 gives 1; 5 and 5
                // give -1.
                result.selection = n == 0 && n2 == 0 ? 0 : ((n < n2) ? 1 : -1);
                return result;
            }
        }
    }

    @Override
    public final Object get() {
        // Kind 2 returns the shared TimeSource; every other kind returns a new SchedulerConfig.
        switch (this.kind) {
            default: {
                return new SchedulerConfig(0);
            }
            case 2: {
                return TimeSource.INSTANCE;
            }
        }
    }

    @Override
    public final Object getHandler() {
        Handler handler = MainHandler.handler;
        tq0.Q(handler);
        return handler;
    }

    @Override
    public final Object then(Task task) {
        // A failed fetch is only logged; null is returned either way.
        if (!task.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getException());
        }
        return null;
    }

    @Override
    public final Settings buildFromJson(Helpers helpers, JSONObject jSONObject) {
        return Helpers.defaultSettings(helpers);
    }
}
