/* Stand-in for the consent SDK (not the real SDK): a plain replacement that lets the app run. */
package c.b.b.d;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Entry point: the consent information and the consent form. */
public class f {
    public static c_2 a(Context context) {
        return new c_2(context);
    }

    /** Loads the form; it reaches the success listener after the call returns. */
    public static void b(Context context, final b_2 success, a_2 failure) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                success.a(new c.b.b.d.b_2());
            }
        });
    }

    public interface b_2 {
        void a(c.b.b.d.b_2 form);
    }

    public interface a_2 {
        void b(e error);
    }
}
