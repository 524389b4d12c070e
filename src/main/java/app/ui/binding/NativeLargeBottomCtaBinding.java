package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;

import c0.g_2;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import l3.a_2;

/**
 * Holds only the root of native_large_bottom_cta. The child views are checked at inflate time but
 * not kept.
 */
public final class NativeLargeBottomCtaBinding implements a_2 {
  @NonNull
  public final RelativeLayout rootView;

  public NativeLargeBottomCtaBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View a() {
    return rootView;
  }

  @NonNull
  public static NativeLargeBottomCtaBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.native_large_bottom_cta, null, false);
    int id;
    // id is set before each lookup so that, after a break, it holds the id that came back null.
    missingId: {
      id = R.id.ad_app_icon;
      AppCompatImageView adAppIcon = (AppCompatImageView) g_2.j(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      AppCompatTextView adBody = (AppCompatTextView) g_2.j(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = (AppCompatButton) g_2.j(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      AppCompatTextView adHeadline = (AppCompatTextView) g_2.j(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = (MediaView) g_2.j(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = (Barrier) g_2.j(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = (CardView) g_2.j(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.copy_ad;
      NativeAdView copyAd = (NativeAdView) g_2.j(rootView, id);
      if (copyAd == null) {
        break missingId;
      }

      // The cast happens here, so a root that is not a RelativeLayout fails before textView12,
      // tv_ad and weather_card are checked.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.textView12;
      CardView textView12 = (CardView) g_2.j(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      AppCompatTextView tvAd = (AppCompatTextView) g_2.j(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.weather_card;
      CardView weatherCard = (CardView) g_2.j(rootView, id);
      if (weatherCard == null) {
        break missingId;
      }

      return new NativeLargeBottomCtaBinding(rootView_);
    }
    // Gives a name of the form package:id/entry, for example one ending in id/ad_body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
