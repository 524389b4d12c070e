package app.core;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import android.app.Activity;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import actions.ConsentActionListener;

import common.ConsentCallback;



/**
 * Requests consent information through the consent SDK and notifies a
 * {@link ConsentCompleteListener} when gathering has finished or could not be started.
 */
public final class ConsentManager {
    public final ConsentInformation consentInfo;
    /**
     * Guards against overlapping requests. It is reset in the catch block and by
     * ConsentCompleteRunnable.
     */
    public boolean loading;

    public ConsentManager(Context context) {
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(context);
        this.consentInfo = consentInformation;
    }

    /**
     * Starts a consent information request unless one is already in progress.
     * If starting the request fails, the listener is notified right away.
     */
    public final void requestConsent(Activity activity, ConsentCompleteListener listener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // A call made while loading returns without ever notifying its own listener.
        if (this.loading) {
            return;
        }
        this.loading = true;
        try {
            ConsentRequestParameters consentParams = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();
            ConsentInformation consentInfo = this.consentInfo;
            ConsentActionListener consentFormLoadListener = new ConsentActionListener(
                    5,
                    activity,
                    this,
                    listener);
            ConsentCallback consentCallback = new ConsentCallback(this, 11, listener);

            // Only failures while building or submitting the request reach the catch; errors
            // inside the listeners do not.
            consentInfo.requestConsentInfoUpdate(activity, consentParams, consentFormLoadListener, consentCallback);
        } catch (Exception e) {
            // Resetting loading lets a later call retry, and the listener is told so the caller
            // does not wait forever.
            this.loading = false;
            listener.onComplete();
        }
    }
}
