/* Stand-in for the Google Mobile Ads SDK (not the real SDK): a plain replacement that lets the app run. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

/** Loads a native ad of one ad unit. */
public class AdLoader {
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    /** The native ad reaches the loaded listener, or the ad listener hears onAdFailedToLoad. */
    public void loadAd(AdRequest request) {
        // Answered from NO_FILL in this stub, with no network request as the SDK makes.
        LoadAdError.answer(builder.adUnitId, new Runnable() {
            public void run() {
                if (builder.loaded != null) {
                    builder.loaded.onNativeAdLoaded(new NativeAd(builder.adUnitId));
                }
            }
        }, new Runnable() {
            public void run() {
                if (builder.listener != null) {
                    builder.listener.onAdFailedToLoad(new LoadAdError());
                }
            }
        });
    }

    public static class Builder {
        private final String adUnitId;
        private AdListener listener;
        private NativeAd.OnNativeAdLoadedListener loaded;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener loaded) {
            this.loaded = loaded;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
