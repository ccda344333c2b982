/* Stand-in for the Google Mobile Ads SDK (not the real SDK): a plain replacement that lets the app run. */
package com.google.android.gms.ads;

/** An ad request. */
public class f {
    public static class a_2 {
        public f c() {
            return new f();
        }
    }
}
