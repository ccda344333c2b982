/* Stand-in for the Google Mobile Ads SDK (not the real SDK): a plain replacement that lets the app run. */
package com.google.android.gms.ads;

import android.content.Context;

/** A banner size in dp: the given width, a fixed height. */
public class AdSize {
    final int width;
    final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // The height is fixed here; the SDK adapts it.
        return new AdSize(width, 50);
    }
}
