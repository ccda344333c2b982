/* Stand-in for the consent SDK (not the real SDK): a plain replacement that lets the app run. */
package c.b.b.d;

/** The parameters of a consent info request. */
public class d_2 {
    public static class a_2 {
        /** Tags the request as directed at children or not; this stand-in asks the same either way. */
        public a_2 b(boolean underAgeOfConsent) {
            return this;
        }

        public d_2 a() {
            return new d_2();
        }
    }
}
