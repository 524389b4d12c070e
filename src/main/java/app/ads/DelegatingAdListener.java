package app.ads;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.is;

import f6.i_2;
import p6.b_2;
import p6.g_2;
import p6.j_2;
import w6.f2_2;
import w6.j0_2;
import w6.y1_2;

/**
 * Runs in one of two modes. In mode 0 it drives a BannerAdLoader: activityRef is the loader and
 * payload is the banner view. In mode 1 payload is a request and activityRef is a private lock
 * that guards target, and events go to target only when it is set.
 */
public final class DelegatingAdListener extends b_2 {
    public final Object activityRef;
    public Object target;
    public final Object payload;
    public final int mode;

    @Override
    public final void a() {
        switch (mode) {
            case 1 -> {
                synchronized (activityRef) {
                    b_2 delegate = (b_2) target;
                    if (delegate != null) delegate.a();
                }
            }
        }
    }

    /**
     * Mode 0 marks the loader free for another load and drops its view. Other modes first hand the
     * renderer the adapter, which stays null when there is no binder or the remote call throws,
     * and then forward the error.
     */
    @Override
    public final void b(j_2 error) {
        switch (mode) {
            case 0 -> {
                BannerAdLoader loader = (BannerAdLoader) activityRef;
                loader.loading = true;
                loader.adView = null;
                AdCallback cb = loader.callback;
                if (cb != null) cb.onFail();
            }
            default -> {
                f2_2 req = (f2_2) payload;
                i_2 renderer = req.c;
                j0_2 binder = req.i;
                y1_2 adapter = null;
                if (binder != null) {
                    try {
                        adapter = binder.l();
                    } catch (RemoteException e) {
                        is.i("#007 Could not call remote method.", e);
                    }
                }
                renderer.v(adapter);
                synchronized (activityRef) {
                    b_2 delegate = (b_2) this.target;
                    if (delegate != null) delegate.b(error);
                }
            }
        }
    }

    @Override
    public final void c() {
        switch (mode) {
            case 1 -> {
                synchronized (activityRef) {
                    b_2 delegate = (b_2) target;
                    if (delegate != null) delegate.c();
                }
            }
        }
    }

    /**
     * Mode 0 keeps the loaded view and gives it an EmptyAdListener, so the view stops reporting
     * here, and then fires onReady. Other modes follow the same adapter step as a failure.
     */
    @Override
    public final void e() {
        switch (mode) {
            case 0 -> {
                BannerAdLoader loader = (BannerAdLoader) activityRef;
                loader.loading = true;
                g_2 adView = (g_2) payload;
                adView.setAdListener(new EmptyAdListener());
                loader.adView = adView;
                AdCallback cb = loader.callback;
                if (cb != null) cb.onReady();
            }
            default -> {
                f2_2 req = (f2_2) payload;
                i_2 renderer = req.c;
                j0_2 binder = req.i;
                y1_2 adapter = null;
                if (binder != null) {
                    try {
                        adapter = binder.l();
                    } catch (RemoteException e) {
                        is.i("#007 Could not call remote method.", e);
                    }
                }
                renderer.v(adapter);
                synchronized (activityRef) {
                    b_2 delegate = (b_2) this.target;
                    if (delegate != null) delegate.e();
                }
            }
        }
    }

    @Override
    public final void f() {
        switch (mode) {
            case 1 -> {
                synchronized (activityRef) {
                    b_2 delegate = (b_2) target;
                    if (delegate != null) delegate.f();
                }
            }
        }
    }

    @Override
    public final void u() {
        switch (mode) {
            case 1 -> {
                synchronized (activityRef) {
                    b_2 delegate = (b_2) target;
                    if (delegate != null) delegate.u();
                }
            }
        }
    }

    public DelegatingAdListener(BannerAdLoader loader, Activity ctx, g_2 adView) {
        this.mode = 0;
        this.activityRef = loader;
        this.target = ctx;
        this.payload = adView;
    }

    /**
     * Mode 1 starts with target null, so events are dropped until a delegate is assigned.
     */
    public DelegatingAdListener(f2_2 request) {
        this.mode = 1;
        this.payload = request;
        this.activityRef = new Object();
    }
}
