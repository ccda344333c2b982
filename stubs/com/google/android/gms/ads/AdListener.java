/* Stand-in for the Google Mobile Ads SDK (not the real SDK): a plain replacement that lets the app run. */
package com.google.android.gms.ads;

/** Hears the results of banner and native ad loads. */
public abstract class AdListener {
    public void onAdClosed() {
    }

    /** The load got no ad. */
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
