/* Stand-in for the Google Mobile Ads SDK (not the real SDK): a plain replacement that lets the app run. */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/** An interstitial: shown as a plain dialog naming its ad unit. */
public class InterstitialAd {
    private final String adUnitId;
    private FullScreenContentCallback callback;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an interstitial; the callback hears onAdLoaded when it fills, onAdFailedToLoad when not. */
    public static void load(Context context, final String adUnitId, AdRequest request,
            final InterstitialAdLoadCallback callback) {
        LoadAdError.answer(adUnitId, new Runnable() {
            public void run() {
                callback.onAdLoaded(new InterstitialAd(adUnitId));
            }
        }, new Runnable() {
            public void run() {
                callback.onAdFailedToLoad(new LoadAdError());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad: the callback hears it shown now and dismissed when the dialog is closed. */
    public void show(Activity activity) {
        // Shows a plain dialog in this stub, unlike the SDK, which opens a full-screen ad.
        new AlertDialog.Builder(activity)
                .setMessage("Interstitial ad: " + adUnitId)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    public void onDismiss(DialogInterface dialog) {
                        if (callback != null) {
                            callback.onAdDismissedFullScreenContent();
                        }
                    }
                })
                .show();
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
    }
}
