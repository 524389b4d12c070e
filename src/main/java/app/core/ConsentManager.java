package app.core;

import consent.ConsentInformation;
import consent.ConsentSdk;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.play_billing.e3_2;

import actions.ConsentActionListener;

import runnables.ConsentRunnable;

import common.ConsentCallback;

import requests.ConsentRequester;

import params.ConsentParams;

import java.util.concurrent.Executor;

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
        ConsentInformation consentInformation = (ConsentInformation) ConsentSdk.getInstance(context).consentInfoHolder.get();
        e3_2.g("getConsentInformation(...)", consentInformation);
        this.consentInfo = consentInformation;
    }

    /**
     * Starts a consent information request unless one is already in progress.
     * If starting the request fails, the listener is notified right away.
     */
    public final void requestConsent(Activity activity, ConsentCompleteListener listener) {
        e3_2.h("activity", activity);
        // A call made while loading returns without ever notifying its own listener.
        if (this.loading) {
            return;
        }
        this.loading = true;
        try {
            ConsentParams consentParams = new ConsentParams();
            consentParams.underAge = false;
            consentParams.testDeviceId = null;
            consentParams.debugSettings = null;
            ConsentInformation consentInfo = this.consentInfo;
            ConsentActionListener consentFormLoadListener = new ConsentActionListener(
                    5,
                    activity,
                    this,
                    listener);
            ConsentCallback consentCallback = new ConsentCallback(this, 11, listener);

            // The requesting flag is set under the consent info lock before the request is
            // submitted.
            synchronized (consentInfo.lock) {
                consentInfo.requesting = true;
            }
            ConsentRequester consentRequester = consentInfo.requester;

            Executor executor = (Executor) consentRequester.executor;
            // Only failures while building or submitting the request reach the catch; errors
            // inside the runnable do not.
            executor.execute(new ConsentRunnable(consentRequester, activity, consentParams, consentFormLoadListener, consentCallback, 3));
        } catch (Exception e) {
            // Resetting loading lets a later call retry, and the listener is told so the caller
            // does not wait forever.
            this.loading = false;
            listener.onComplete();
        }
    }
}
