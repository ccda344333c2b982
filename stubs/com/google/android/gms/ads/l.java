/* Stand-in for the Google Mobile Ads SDK (not the real SDK): a plain replacement that lets the app run. */
package com.google.android.gms.ads;

/** Hears what happens to a full-screen ad. */
public abstract class l {
    /** Closed. */
    public void a() {
    }

    /** Failed to show. */
    public void b(a_2 error) {
    }

    /** Shown. */
    public void d() {
    }
}
