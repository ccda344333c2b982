/* Stand-in for the consent SDK (not the real SDK): a plain replacement that lets the app run. */
package c.b.b.d;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

/**
 * The consent information: a form is always available, and the status is 2 (required) until
 * the form has been dismissed once, then 3 (obtained), kept in the app's preferences.
 */
public class c_2 {
    static final String OBTAINED = "consent_obtained";

    private final SharedPreferences prefs;

    c_2(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** Requests an update of the consent information; it succeeds after the call returns. */
    public void b(Activity activity, d_2 params, final b_2 success, a_2 failure) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                success.a();
            }
        });
    }

    /** Whether a consent form is available. */
    public boolean a() {
        return true;
    }

    /** The consent status: 2 required, 3 obtained. */
    public int c() {
        return prefs.getBoolean(OBTAINED, false) ? 3 : 2;
    }

    public interface b_2 {
        void a();
    }

    public interface a_2 {
        void a(e error);
    }
}
