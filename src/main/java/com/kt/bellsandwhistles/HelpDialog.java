package com.kt.bellsandwhistles;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The help shown by the Help button: a short text and one button that closes it.
 */
public final class HelpDialog
{
    private HelpDialog() {
    }

    public static void show(Context context) {
        // The null listener on Close only dismisses the dialog; nothing else runs.
        new AlertDialog.Builder(context)
                .setTitle(R.string.help)
                .setMessage(R.string.help_text)
                .setPositiveButton(R.string.close, null)
                .show();
    }
}
