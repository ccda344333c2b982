/* Stand-in for the Google Mobile Ads SDK (not the real SDK): a plain replacement that lets the app run. */
package com.google.android.gms.ads;

/** Hears the results of banner and native ad loads. */
public abstract class c_2 {
    /** Closed. */
    public void k() {
    }

    /** The load got no ad. */
    public void m(m error) {
    }

    /** An ad was loaded. */
    public void p() {
    }

    /** Opened. */
    public void q() {
    }
}
