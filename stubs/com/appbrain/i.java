/* Stand-in for the AppBrain SDK (not the real SDK): a plain replacement that shows no ads. */
package com.appbrain;

import android.content.Context;

/** An interstitial builder; this stand-in never has an ad to show. */
public class i {
    public static i f() {
        return new i();
    }

    public i k(b_2 placement) {
        return this;
    }

    public i n(Context context) {
        return this;
    }

    public i j(Context context) {
        return this;
    }

    /** Shows an ad if one is ready: none ever is, so it returns false. */
    public boolean i(Context context) {
        return false;
    }
}
