/* Stand-in for the Google Mobile Ads SDK (not the real SDK): a plain replacement that lets the app run. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.b_2;

/** Loads a native ad of one ad unit. */
public class e {
    private final a_2 builder;

    private e(a_2 builder) {
        this.builder = builder;
    }

    /** The native ad reaches the loaded listener, or the ad listener hears m(error). */
    public void a(f request) {
        m.answer(builder.adUnitId, new Runnable() {
            public void run() {
                if (builder.loaded != null) {
                    builder.loaded.a(new b_2(builder.adUnitId));
                }
            }
        }, new Runnable() {
            public void run() {
                if (builder.listener != null) {
                    builder.listener.m(new m());
                }
            }
        });
    }

    public static class a_2 {
        private final String adUnitId;
        private c_2 listener;
        private b_2.c_2 loaded;

        public a_2(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public a_2 e(c_2 listener) {
            this.listener = listener;
            return this;
        }

        public a_2 c(b_2.c_2 loaded) {
            this.loaded = loaded;
            return this;
        }

        public e a() {
            return new e(this);
        }
    }
}
