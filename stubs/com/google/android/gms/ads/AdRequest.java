/* Stand-in for the Google Mobile Ads SDK (not the real SDK): a plain replacement that lets the app run. */
package com.google.android.gms.ads;

/** An ad request. */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
