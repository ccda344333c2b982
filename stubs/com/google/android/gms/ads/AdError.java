/* Stand-in for the Google Mobile Ads SDK (not the real SDK): a plain replacement that lets the app run. */
package com.google.android.gms.ads;

/** An error reported when a full-screen ad can't be shown. */
public class AdError {
}
