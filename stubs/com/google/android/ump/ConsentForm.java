/* Stand-in for the consent SDK (not the real SDK): a plain replacement that lets the app run. */
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.preference.PreferenceManager;

/** The consent form: a plain dialog; dismissing it records consent. */
public class ConsentForm {
    /** Shows the form; when it is dismissed, consent is recorded and the listener hears a null error. */
    public void show(final Activity activity, final OnConsentFormDismissedListener dismissed) {
        new AlertDialog.Builder(activity)
                .setTitle("Consent")
                .setMessage("This app shows ads. Tap OK to agree.")
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    public void onDismiss(DialogInterface dialog) {
                        // Any dismissal records consent here; the real form records the user's
                        // choice.
                        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                                .putBoolean(ConsentInformation.OBTAINED, true).apply();
                        dismissed.onConsentFormDismissed(null);
                    }
                })
                .show();
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
