package com.kt.bellsandwhistles;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Asks whether to leave the app, showing the headline of the native ad when one has loaded.
 * Leave finishes the activity; Stay closes the dialog.
 */
public class ExitDialog extends AlertDialog
{
    /**
     * A null nativeAd leaves the dialog without a message, so only the title and the two buttons
     * show.
     */
    public ExitDialog(final Activity activity, NativeAd nativeAd) {
        super(activity);
        setTitle(R.string.exit_question);
        if (nativeAd != null) {
            setMessage(nativeAd.getHeadline());
        }
        setButton(BUTTON_POSITIVE, activity.getString(R.string.leave),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                });
        // A null listener makes Stay only dismiss the dialog, so the activity keeps running.
        setButton(BUTTON_NEGATIVE, activity.getString(R.string.stay),
                (DialogInterface.OnClickListener) null);
    }
}
