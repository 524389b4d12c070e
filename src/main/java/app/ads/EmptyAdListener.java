/*
 * Overrides nothing, so every event falls to AdListener's empty default handlers.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;

public final class EmptyAdListener extends AdListener {}
