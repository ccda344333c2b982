/* Stand-in for the Google Mobile Ads SDK (not the real SDK): a plain replacement that lets the app run. */
package com.google.android.gms.ads.b0;

import com.google.android.gms.ads.m;

/** Hears the result of an interstitial load. */
public abstract class b_2 {
    /** The load got no ad. */
    public void a(m error) {
    }

    /** An interstitial was loaded. */
    public void b(a_2 ad) {
    }
}
