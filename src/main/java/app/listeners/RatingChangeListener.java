/*
 * Updates the rate-us dialog's emoji and reaction text whenever its rating bar changes, whether or
 * not the user made the change. Each whole star and the half step above it share one image and
 * message, so 1 and 1.5 both show rate_1 with the first text.
 */
package app.listeners;

import android.content.Context;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.binding.RateUsBinding;

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R;
import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.SettingActivity;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
   public final RateUsBinding binding;
   public final SettingActivity activity;

   public RatingChangeListener(RateUsBinding rateUsBinding, SettingActivity settingActivity) {
      this.binding = rateUsBinding;
      this.activity = settingActivity;
   }

   @Override
   public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
      RateUsBinding binding = this.binding;
      Context context = this.activity;
      TextView tvReaction = binding.tvReaction;
      AppCompatImageView ivEmoji = binding.ivEmoji;
      // Values are matched by exact float equality. Only 1 to 5 in steps of 0.5 change anything:
      // 0, 0.5, or an in-between value such as 1.2 leaves the previous emoji and text in place.
      if (rating == 1.0F || rating == 1.5F) {
         ivEmoji.setImageResource(R.drawable.rate_1);
         tvReaction.setText(context.getString(R.string.oh_no));
      } else if (rating == 2.0F || rating == 2.5F) {
         ivEmoji.setImageResource(R.drawable.rate_2);
         tvReaction.setText(context.getString(R.string.what_a_shame));
      } else if (rating == 3.0F || rating == 3.5F) {
         ivEmoji.setImageResource(R.drawable.rate_3);
         tvReaction.setText(context.getString(R.string.oops));
      } else if (rating == 4.0F || rating == 4.5F) {
         ivEmoji.setImageResource(R.drawable.rate_4);
         tvReaction.setText(context.getString(R.string.we_appreciate));
      } else if (rating == 5.0F) {
         ivEmoji.setImageResource(R.drawable.rate_5);
         tvReaction.setText(context.getString(R.string.wow_thank_you_so_much));
      }
   }
}
