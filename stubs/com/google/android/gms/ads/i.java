/* Stand-in for the Google Mobile Ads SDK (not the real SDK): a plain replacement that lets the app run. */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** The banner: a plain view that shows a text naming its ad unit once an ad is loaded. */
public class i extends TextView {
    private String adUnitId;
    private c_2 listener;

    public i(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    public void setAdSize(g size) {
        setMinHeight(Math.round(size.height * getResources().getDisplayMetrics().density));
    }

    /** Loads an ad; the listener hears p() when it fills, m(error) when not. */
    public void b(f request) {
        m.answer(adUnitId, new Runnable() {
            public void run() {
                setBackgroundColor(Color.YELLOW);
                setTextColor(Color.BLACK);
                setText("Ad: " + adUnitId);
                if (listener != null) {
                    listener.p();
                }
            }
        }, new Runnable() {
            public void run() {
                if (listener != null) {
                    listener.m(new m());
                }
            }
        });
    }

    /** Destroys the banner: it shows nothing and reports nothing more. */
    public void a() {
        listener = null;
        setText(null);
        setBackgroundColor(Color.TRANSPARENT);
    }

    /** Pauses; this stand-in refreshes nothing, so there is nothing to hold. */
    public void c() {
    }

    /** Resumes; see c(). */
    public void d() {
    }
}
