/*
 * Layout variants for a native ad, passed as the ad type to AdController.loadNativeAd.
 */
package app.ads;

public enum CtaPlacement {
    LARGE_TOP_CTA,
    LARGE_BOTTOM_CTA,
    SMALL_BOTTOM_CTA,
    SMALL_TOP_CTA,
    SPLASH,
    CATEGORY,
    SMALL_WITH_MEDIA
}
