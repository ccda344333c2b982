/* Stand-in for the consent SDK (not the real SDK): a plain replacement that lets the app run. */
package com.google.android.ump;

/** A consent error. */
public class FormError {
}
