/*
 * Dispatches clicks on the settings screen by variant. Premium opens PremiumActivity only when the
 * network is available. Language opens WelcomeActivity with a flag, share sends the app's store
 * link through the system chooser, and more apps opens a developer page. Rate us builds and shows
 * a bottom-sheet rating dialog, and privacy policy opens its own activity. Cases 0 to 5 log an
 * analytics event before acting. Results from the premium and language screens return through the
 * activity's result launchers.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.RateUsBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.ui2.AnalyticsLogger;
import app.util.AppUtils;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.PremiumActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.PrivacyPolicyActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.SettingActivity;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.WelcomeActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler shared by the settings screen's rows. The variant picks the action, and any value
 * above 5 goes back through initViews.
 */
public final class SettingClickListener implements View.OnClickListener {
   public final int variant;
   public final SettingActivity activity;

   public SettingClickListener(SettingActivity settingActivity, int variant) {
      this.variant = variant;
      this.activity = settingActivity;
   }

   @Override
   public final void onClick(View view) {
      int variant = this.variant;
      SettingActivity activity = this.activity;
      switch (variant) {
         case 0: {
            AnalyticsLogger.logEvent(activity.getHostActivity(), "Setting_primium_clk");
            // With no network nothing is launched; the no-internet dialog is shown instead.
            if (activity.getInternetController().isNetworkAvailable()) {
               // The launcher must be assigned before any premium click; otherwise this throws an
               // uninitialized-property exception.
               if (activity.activityPremiumResultLauncher == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("activityPremiumResultLauncher");
                  throw null;
               }
               activity.activityPremiumResultLauncher.launch(new Intent(activity.getHostActivity(), PremiumActivity.class));
            } else {
               AppUtils.showNoInternetDialog(activity.getHostActivity());
            }
            return;
         }
         case 1: {
            AnalyticsLogger.logEvent(activity.getHostActivity(), "Setting_lang_clk");
            // The isFromSettingLang extra marks this launch as coming from settings.
            Intent intent = new Intent(activity.getHostActivity(), WelcomeActivity.class).putExtra("isFromSettingLang", true);
            activity.languageResultLauncher.launch(intent);
            return;
         }
         case 2: {
            AnalyticsLogger.logEvent(activity.getHostActivity(), "Share_app_clk");
            Context context = activity.getHostActivity();
            // Any exception while building or starting the share intent is swallowed, so a failed
            // share leaves the screen as it was.
            try {
               Intent intent = new Intent("android.intent.action.SEND");
               intent.setType("text/plain");
               intent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.app_name));
               intent.putExtra("android.intent.extra.TEXT",
                       "https://play.google.com/store/apps/details?id=" + context.getPackageName());
               // The chooser starts only if some activity resolves ACTION_SEND for text/plain;
               // otherwise the click does nothing.
               if (intent.resolveActivity(context.getPackageManager()) != null) {
                  context.startActivity(Intent.createChooser(intent, "Share via"));
               }
            } catch (Exception e) {
            }
            return;
         }
         case 3: {
            AnalyticsLogger.logEvent(activity.getHostActivity(), "More_app_clk");
            Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Apps+Team");
            activity.startActivity(new Intent("android.intent.action.VIEW", uri));
            return;
         }
         case 4: {
            AnalyticsLogger.logEvent(activity.getHostActivity(), "Rateus_clk");
            // Inflates the rate-us layout with no parent, then checks the required children in
            // order. missingId always holds the ID being looked up, so the first absent view is
            // the one named in the exception.
            View root = activity.getLayoutInflater().inflate(R.layout.rate_us_dialog, null, false);
            int missingId = R.id.btnRateUs;
            AppCompatButton btnRateUs = ViewBindings.findChildViewById(root, R.id.btnRateUs);
            if (btnRateUs != null) {
               missingId = R.id.ivCross;
               AppCompatImageView ivCross = ViewBindings.findChildViewById(root, R.id.ivCross);
               if (ivCross != null) {
                  missingId = R.id.ivEmoji;
                  AppCompatImageView ivEmoji = ViewBindings.findChildViewById(root, R.id.ivEmoji);
                  if (ivEmoji != null) {
                     missingId = R.id.ratingbar;
                     AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(root, R.id.ratingbar);
                     if (ratingBar != null) {
                        missingId = R.id.tvReaction;
                        AppCompatTextView tvReaction = ViewBindings.findChildViewById(root, R.id.tvReaction);
                        if (tvReaction != null) {
                           ConstraintLayout layout = (ConstraintLayout) root;
                           RateUsBinding binding = new RateUsBinding(layout, btnRateUs, ivCross, ivEmoji, ratingBar, tvReaction, 2);
                           BottomSheetDialog dialog = new BottomSheetDialog(activity.getHostActivity(), R.style.Theme_NoWiredStrapInNavigationBar);
                           Window window = dialog.getWindow();
                           if (window != null) {
                              // A transparent window background lets the layout's own background
                              // show in place of the dialog's default one.
                              window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                           }
                           dialog.setContentView(layout);
                           // An outside touch or the back key closes the dialog.
                           dialog.setCanceledOnTouchOutside(true);
                           dialog.setCancelable(true);
                           // Rating changes update the emoji and text through the shared binding.
                           // The rate button and the cross each get a listener that holds this
                           // dialog.
                           ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(binding, activity));
                           btnRateUs.setOnClickListener(new MultiActionClickListener(binding, activity, dialog, 4));
                           ivCross.setOnClickListener(new DialogDismissListener(dialog, 5));
                           dialog.show();
                           return;
                        }
                     }
                  }
               }
            }
            // This is reached only when a child is missing, and the message names that child's
            // resource. For example, if btnRateUs is found but ivCross is not, missingId is
            // R.id.ivCross.
            String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
         }
         case 5: {
            AnalyticsLogger.logEvent(activity.getHostActivity(), "Privacypolicy_clk");
            activity.startActivity(new Intent(activity.getHostActivity(), PrivacyPolicyActivity.class));
            return;
         }
         // Any variant outside 0 to 5, negatives included, lands here and re-runs initViews
         // without logging.
         default:
            activity.initViews();
            return;
      }
   }
}
