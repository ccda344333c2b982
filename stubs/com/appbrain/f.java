/* Stand-in for the AppBrain SDK (not the real SDK): a plain replacement that shows no ads. */
package com.appbrain;

import android.content.Context;

/** Initialises the SDK; this stand-in has nothing to set up. */
public class f {
    public static void a(Context context) {
    }
}
