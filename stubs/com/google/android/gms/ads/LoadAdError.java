/* Stand-in for the Google Mobile Ads SDK (not the real SDK): a plain replacement that lets the app run. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/** The error of a load that got no ad. */
public class LoadAdError {
    /** Ad unit ids that answer every load with no fill; all others fill. */
    public static final Set<String> NO_FILL = new HashSet<>();

    /** Posts the answer of a load to the main Looper: filled, or failed when the unit has no fill. */
    public static void answer(String adUnitId, Runnable filled, Runnable failed) {
        // Stub only: the real SDK fills from the network.
        new Handler(Looper.getMainLooper()).post(NO_FILL.contains(adUnitId) ? failed : filled);
    }
}
