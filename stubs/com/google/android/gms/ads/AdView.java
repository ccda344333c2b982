/* Stand-in for the Google Mobile Ads SDK (not the real SDK): a plain replacement that lets the app run. */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** The banner: a plain view that shows a text naming its ad unit once an ad is loaded. */
public class AdView extends TextView {
    private String adUnitId;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void setAdSize(AdSize size) {
        // Only sets a minimum height here; the real banner takes this size.
        setMinHeight(Math.round(size.height * getResources().getDisplayMetrics().density));
    }

    /** Loads an ad; the listener hears onAdLoaded when it fills, onAdFailedToLoad when not. */
    public void loadAd(AdRequest request) {
        LoadAdError.answer(adUnitId, new Runnable() {
            public void run() {
                setBackgroundColor(Color.YELLOW);
                setTextColor(Color.BLACK);
                setText("Ad: " + adUnitId);
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        }, new Runnable() {
            public void run() {
                if (listener != null) {
                    listener.onAdFailedToLoad(new LoadAdError());
                }
            }
        });
    }

    /** Destroys the banner: it shows nothing and reports nothing more. */
    public void destroy() {
        listener = null;
        setText(null);
        setBackgroundColor(Color.TRANSPARENT);
    }

    /** Pauses; this stand-in refreshes nothing, so there is nothing to hold. */
    public void pause() {
    }

    /** Resumes; see pause(). */
    public void resume() {
    }
}
