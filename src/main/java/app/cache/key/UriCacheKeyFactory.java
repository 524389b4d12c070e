/*
 * Uses the Uri's text as the key; when e3_2.a(scheme, "android.resource") holds, it appends "-"
 * and the uiMode night bits from params.a's configuration, e.g. "-32" for UI_MODE_NIGHT_YES, which
 * keeps day and night variants apart.
 */
package app.cache.key;

import android.content.res.Configuration;
import android.net.Uri;

import com.google.android.gms.internal.play_billing.e3_2;

import p4.o_2;

public final class UriCacheKeyFactory implements CacheKeyFactory {
    @Override
    public final String makeKey(Object data, o_2 params) {
        var uri = (Uri) data;
        if (e3_2.a(uri.getScheme(), "android.resource")) {
            var uiMode = params.a.getResources().getConfiguration().uiMode;
            return uri + "-" + (uiMode & Configuration.UI_MODE_NIGHT_MASK);
        } else {
            return uri.toString();
        }
    }
}
