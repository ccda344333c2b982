/* Stand-in for the consent SDK (not the real SDK): a plain replacement that lets the app run. */
package com.google.android.ump;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Entry point: the consent information and the consent form. */
public class UserMessagingPlatform {
    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation(context);
    }

    /** Loads the form; it reaches the success listener after the call returns. */
    public static void loadConsentForm(Context context, final OnConsentFormLoadSuccessListener success,
            OnConsentFormLoadFailureListener failure) {
        // Always succeeds and never calls the failure listener, unlike the real SDK.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                success.onConsentFormLoadSuccess(new ConsentForm());
            }
        });
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }
}
