/*
 * Gathers static helpers that activities call for view visibility, native ad display, a no-network
 * dialog, keeping the screen on, opening links, clipboard copying and text sharing, plus a few
 * process-wide fields. The ad path runs through showNativeAd, which picks a layout from
 * useLegacyCard and placement, inflates it, registers a media view in the legacy-card branch, and
 * then hands the binding to populateNativeAdView. That method wires the asset views, tints the
 * call-to-action button and binds the ad last. Several helpers catch and drop exceptions from
 * system calls, so a failure leaves the screen unchanged. The fields at the end live in the
 * companion object and are shared by every caller for the life of the process.
 */
package app.util

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import app.ads.CtaPlacement
import app.ui.binding.CardViewBinding
import app.ui.binding.NativeLargeBottomCtaBinding
import app.ui.binding.NativeSmallBottomCtaBinding
import app.ads.NativeSingleModel
import app.ui2.AnalyticsLogger
import app.ui2.CompassUi

import com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.activities.RouteFinderActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.card.MaterialCardView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.imageview.ShapeableImageView

@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
class AppUtils {
    public companion object {

        @JvmStatic
        fun hideView(view: android.view.View) {
            // GONE also takes the view out of layout, so neighbours close the gap, unlike
            // INVISIBLE, which keeps its space.
            view.visibility = android.view.View.GONE
        }
        @JvmStatic
        fun setVisible(view: android.view.View, visible: Boolean) {
            // Passing false gives GONE rather than INVISIBLE, so a hidden view gives up its space
            // in the layout.
            view.visibility = if (visible) android.view.View.VISIBLE else android.view.View.GONE
        }
        /**
         * The binding root must contain a NativeAdView with id copy_ad and the headline, body,
         * call-to-action and icon ids; if copy_ad is missing, adView is null and the first
         * assignment throws. Each asset view is registered with the NativeAdView before the ad is
         * bound.
         */
        @JvmStatic
        fun populateNativeAdView(nativeAd: NativeAd, binding: ViewBinding) {
            val adView = binding.root.findViewById<com.google.android.gms.ads.nativead.NativeAdView>(com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R.id.copy_ad)
            adView.headlineView = binding.root.findViewById(com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R.id.ad_headline)
            adView.bodyView = binding.root.findViewById(com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R.id.ad_body)
            val callToActionView = binding.root.findViewById<androidx.appcompat.widget.AppCompatButton>(com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R.id.ad_call_to_action)
            adView.callToActionView = callToActionView
            adView.iconView = binding.root.findViewById(com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R.id.ad_app_icon)
            val context: Context = binding.root.context
            val background: Drawable = callToActionView.background
            // The button tint comes from the configured color string.
            val parseColor = Color.parseColor(AnalyticsLogger.buttonColor)
            try {
                val colorFilter: ColorFilter
                // BlendModeColorFilter exists only from API 29, so older devices get the
                // equivalent PorterDuffColorFilter. SRC_ATOP paints the colour only over the
                // background's opaque pixels, which keeps the button's shape and corners.
                if (Build.VERSION.SDK_INT >= 29) {
                    colorFilter = BlendModeColorFilter(parseColor, BlendMode.SRC_ATOP)
                } else {
                    colorFilter = PorterDuffColorFilter(parseColor, PorterDuff.Mode.SRC_ATOP)
                }
                // Only the background drawable is recoloured, and the button text keeps its own
                // colour.
                background.colorFilter = colorFilter
            } catch (_: Exception) {}
            (adView.headlineView as AppCompatTextView).text = nativeAd.headline
            // A null body hides the body view, so the layout shows no empty line. A non-null body
            // makes it visible again.
            if (nativeAd.body == null) {
                adView.bodyView?.visibility = android.view.View.GONE
            } else {
                adView.bodyView?.visibility = android.view.View.VISIBLE
                (adView.bodyView as TextView).text = nativeAd.body
            }
            if (nativeAd.callToAction == null) {
                adView.callToActionView?.visibility = android.view.View.GONE
            } else {
                adView.callToActionView?.visibility = android.view.View.VISIBLE
                (adView.callToActionView as AppCompatButton).text = nativeAd.callToAction
            }
            // With no icon, the card that wraps the icon is hidden rather than the icon view
            // alone, so no empty frame remains.
            if (nativeAd.icon == null) {
                adView.findViewById<CardView>(com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R.id.cardView3)?.visibility = android.view.View.GONE
            } else {
                (adView.iconView as AppCompatImageView).setImageDrawable(nativeAd.icon!!.drawable)
                adView.findViewById<CardView>(com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R.id.cardView3)?.visibility = android.view.View.VISIBLE
            }
            // Binding comes last, after every asset view has been registered and filled, so the ad
            // is tied to the finished view.
            adView.setNativeAd(nativeAd)
        }
        /**
         * The layout is inflated with no parent, so its root keeps its own attributes and is then
         * handed to the dialog as its content.
         */
        @JvmStatic
        fun showNoInternetDialog(activity: AppCompatActivity) {
            val dialogView = activity.layoutInflater.inflate(com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R.layout.dialog_internet, null, false)
            val required = listOf(
                com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R.id.iv_close,
                com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R.id.iv_no_net,
                com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R.id.tvMessage,
                com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R.id.tv_positive,
                com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R.id.tvTitle
            )
            // Each required id is checked before any view is used. The first missing one throws a
            // NullPointerException whose message holds that id's full resource name.
            val missingId = required.firstOrNull { ViewBindings.findChildViewById<View>(dialogView, it) == null }
            if (missingId != null) {
                throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(missingId))
            }
            val imageView = dialogView.findViewById<ShapeableImageView>(com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R.id.iv_close)
            val appCompatButton = dialogView.findViewById<AppCompatButton>(com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R.id.tv_positive)
            // The layout root must be a MaterialCardView, or this cast throws ClassCastException.
            val cardView = dialogView as MaterialCardView
            val materialAlertDialogBuilder = MaterialAlertDialogBuilder(activity)
            materialAlertDialogBuilder.setView(cardView)
            materialAlertDialogBuilder.setCancelable(true)
            val dialog = materialAlertDialogBuilder.create()
            // The dialog is dismissed before Wi-Fi settings open. If no activity handles the
            // settings action, the exception is caught and the dialog is simply gone.
            appCompatButton.setOnClickListener {
                try {
                    dialog.dismiss()
                    activity.startActivity(android.content.Intent("android.settings.WIFI_SETTINGS"))
                } catch (_: Exception) {
                }
            }
            imageView.setOnClickListener {
                try {
                    dialog.dismiss()
                } catch (_: Exception) {
                }
            }
            // A zero colour is fully transparent, so the dialog window draws nothing behind the
            // card's own shape.
            dialog.window?.setBackgroundDrawable(ColorDrawable(0))
            // Showing a dialog for a finishing or destroyed activity throws a window token error.
            // This guard skips show in that case and also skips a second show.
            if (!dialog.isShowing &&
                !activity.isFinishing &&
                !activity.isDestroyed
            ) {
                dialog.show()
            }
        }
        /**
         * The flag holds only while this window is visible, and it stays set until a later call
         * passes false.
         */
        @JvmStatic
        fun setKeepScreenOn(activity: AppCompatActivity, keepOn: Boolean) {
            if (keepOn) {
                activity.window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                activity.window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
        /**
         * The link opens in a Custom Tab tinted with the theme's selectedColor. If that fails, a
         * plain VIEW intent is tried, and if that also fails nothing happens.
         */
        @JvmStatic
        fun openCustomTab(activity: RouteFinderActivity, rawUrl: String) {
            try {
                val builder = CustomTabsIntent.Builder()
                val typedValue = android.util.TypedValue()
                // Passing true resolves references, so typedValue ends up with the final value
                // instead of a resource id.
                activity.theme.resolveAttribute(com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R.attr.selectedColor, typedValue, true)
                // The resolved attribute holds the colour itself, which tints the toolbar.
                val toolbarColor = typedValue.data
                builder.setToolbarColor(toolbarColor)
                val customTabsIntent = builder.build()
                customTabsIntent.launchUrl(activity, android.net.Uri.parse(rawUrl))
            } catch (e: Exception) {
                try {
                    // The VIEW intent starts only when some installed activity resolves it, which
                    // avoids ActivityNotFoundException. Any other error is swallowed.
                    val intent = android.content.Intent("android.intent.action.VIEW", android.net.Uri.parse(rawUrl))
                    if (intent.resolveActivity(activity.packageManager) != null) {
                        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK or android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        activity.startActivity(intent)
                    }
                } catch (e2: Exception) {
                }
            }
        }
        /**
         * The container ends up holding exactly one ad view. Any earlier children are removed
         * before the new root is added.
         */
        @JvmStatic
        fun showNativeAd(activity: AppCompatActivity, container: android.widget.LinearLayout, nativeAd: NativeAd, useLegacyCard: Boolean, placement: CtaPlacement) {
            if (useLegacyCard) {
                // The SPLASH placement with the legacy card uses the small media layout, checked
                // by id first. Every other placement uses the large bottom-CTA binding.
                val binding = when (placement) {
                    CtaPlacement.SPLASH -> {
                        val view = android.view.LayoutInflater.from(activity).inflate(com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R.layout.native_small_mdeia_view, null, false)
                        val required = listOf(
                            com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R.id.ad_app_icon,
                            com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R.id.adAttribution,
                            com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R.id.ad_body,
                            com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R.id.ad_call_to_action,
                            com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R.id.ad_headline,
                            com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R.id.ad_media,
                            com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R.id.barrier,
                            com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R.id.barrier_top,
                            com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R.id.cardView3,
                            com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R.id.copy_ad
                        )
                        // This is the same required-id check as the dialog: the first missing id
                        // throws with its resource name.
                        val missingId = required.firstOrNull { ViewBindings.findChildViewById<View>(view, it) == null }
                        if (missingId != null) {
                            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                        }
                        // The layout root must be a CardView for this binding, or the cast throws.
                        CardViewBinding(view as CardView)
                    }
                    else -> NativeLargeBottomCtaBinding.inflate(android.view.LayoutInflater.from(activity))
                }
                // addView throws IllegalStateException for a child that already has a parent, so
                // the root is detached from any parent first.
                try {
                    val parent = binding.root.parent
                    if (parent != null) (parent as android.view.ViewGroup).removeAllViews()
                } catch (_: Exception) {
                }
                val mediaView = binding.root.findViewById<com.google.android.gms.ads.nativead.MediaView>(com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R.id.ad_media)
                val adView = binding.root.findViewById<com.google.android.gms.ads.nativead.NativeAdView>(com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R.id.copy_ad)
                // The media view is registered before populateNativeAdView binds the ad, so it is
                // in place when the ad content arrives.
                adView.mediaView = mediaView
                mediaView.setOnHierarchyChangeListener(AdHierarchyChangeListener())
                populateNativeAdView(nativeAd, binding)
                container.visibility = android.view.View.VISIBLE
                try {
                    container.removeAllViews()
                } catch (_: Exception) {
                }
                container.addView(binding.root)
            } else {
                // Without the legacy card, both branches inflate the small bottom-CTA layout, and
                // no media view is registered here.
                val binding = when (placement) {
                    CtaPlacement.CATEGORY -> NativeSmallBottomCtaBinding.inflate(android.view.LayoutInflater.from(activity))
                    else -> NativeSmallBottomCtaBinding.inflate(android.view.LayoutInflater.from(activity))
                }
                try {
                    val parent = binding.root.parent
                    if (parent != null) (parent as android.view.ViewGroup).removeAllViews()
                } catch (_: Exception) {
                }
                populateNativeAdView(nativeAd, binding)
                container.visibility = android.view.View.VISIBLE
                try {
                    container.removeAllViews()
                } catch (_: Exception) {
                }
                container.addView(binding.root)
            }
        }
        /**
         * A null text shows the location_empty toast and stops there. Otherwise the text goes to
         * the clipboard and the location_copied toast is shown.
         */
        @JvmStatic
        fun copyToClipboard(activity: AppCompatActivity, text: String?) {
            try {
                // The return inside run leaves copyToClipboard itself, so the clipboard is never
                // touched for null text.
                val text2 = text ?: run {
                    CompassUi.showToast(
                        activity.applicationContext,
                        activity.getString(com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R.string.location_empty)
                    )
                    return
                }
                val clipboardManager = activity.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
                // The first argument is the clip's user-visible label, and text2 is the copied
                // content.
                clipboardManager.setPrimaryClip(android.content.ClipData.newPlainText("copy##Lable", text2))
                CompassUi.showToast(
                    activity.applicationContext,
                    activity.getString(com.cydevex.digitalcompass.smartcompass.qiblacompass.compassapp.R.string.location_copied)
                )
            } catch (_: Exception) {
            }
        }
        /**
         * A null text returns without any feedback. Otherwise a plain-text ACTION_SEND goes
         * through a system chooser titled "Share Text".
         */
        @JvmStatic
        fun shareText(activity: AppCompatActivity, text: String?) {
            try {
                val text2 = text ?: return
                val intent = android.content.Intent(android.content.Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(android.content.Intent.EXTRA_TEXT, text2)
                // The chooser starts only when at least one app accepts text/plain sends.
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(android.content.Intent.createChooser(intent, "Share Text"))
                }
            } catch (_: Exception) {
            }
        }
        /**
         * This list is shared by every caller in the process. Entries stay until some code removes
         * them.
         */
        @JvmField
        val loadedAdViews = ArrayList<NativeSingleModel>()
        /**
         * The list holds Any, so readers must check the element type before use.
         */
        @JvmField
        val pendingAds = ArrayList<Any>()
        /**
         * This holds "en" until some caller assigns another code. It lives for the whole process,
         * as does defaultLanguage.
         */
        @JvmField
        var languageCode = "en"
        @JvmField
        var locationName = ""
        @JvmField
        var defaultLanguage = "en"
    }
}
