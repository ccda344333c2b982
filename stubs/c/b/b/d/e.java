/* Stand-in for the consent SDK (not the real SDK): a plain replacement that lets the app run. */
package c.b.b.d;

/** A consent error. */
public class e {
}
