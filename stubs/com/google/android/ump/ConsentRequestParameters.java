/* Stand-in for the consent SDK (not the real SDK): a plain replacement that lets the app run. */
package com.google.android.ump;

/** The parameters of a consent info request. */
public class ConsentRequestParameters {
    public static class Builder {
        /** Tags the request as directed at children or not; this stand-in asks the same either way. */
        public Builder setTagForUnderAgeOfConsent(boolean underAgeOfConsent) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
