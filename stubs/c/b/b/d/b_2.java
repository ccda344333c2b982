/* Stand-in for the consent SDK (not the real SDK): a plain replacement that lets the app run. */
package c.b.b.d;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.preference.PreferenceManager;

/** The consent form: a plain dialog; dismissing it records consent. */
public class b_2 {
    /** Shows the form; when it is dismissed, consent is recorded and the listener hears a(null). */
    public void a(final Activity activity, final a_2 dismissed) {
        new AlertDialog.Builder(activity)
                .setTitle("Consent")
                .setMessage("This app shows ads. Tap OK to agree.")
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    public void onDismiss(DialogInterface dialog) {
                        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                                .putBoolean(c_2.OBTAINED, true).apply();
                        dismissed.a(null);
                    }
                })
                .show();
    }

    public interface a_2 {
        void a(e error);
    }
}
