/* Stand-in for the Google Mobile Ads SDK (not the real SDK): a plain replacement that lets the app run. */
package com.google.android.gms.ads.b0;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.google.android.gms.ads.f;
import com.google.android.gms.ads.l;
import com.google.android.gms.ads.m;

/** An interstitial: shown as a plain dialog naming its ad unit. */
public class a_2 {
    private final String adUnitId;
    private l callback;

    private a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an interstitial; the callback hears b(ad) when it fills, a(error) when not. */
    public static void a(Context context, final String adUnitId, f request, final b_2 callback) {
        m.answer(adUnitId, new Runnable() {
            public void run() {
                callback.b(new a_2(adUnitId));
            }
        }, new Runnable() {
            public void run() {
                callback.a(new m());
            }
        });
    }

    public void b(l callback) {
        this.callback = callback;
    }

    /** Shows the ad: the callback hears d() now and a() when the dialog is closed. */
    public void d(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage("Interstitial ad: " + adUnitId)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    public void onDismiss(DialogInterface dialog) {
                        if (callback != null) {
                            callback.a();
                        }
                    }
                })
                .show();
        if (callback != null) {
            callback.d();
        }
    }
}
