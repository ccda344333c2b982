/* Stand-in for the AppBrain SDK (not the real SDK): a plain replacement that shows no ads. */
package com.appbrain;

/** Ad placements. */
public enum b_2 {
    j
}
