/* Stand-in for the Unity Ads SDK (not the real SDK): only the types the app names; nothing starts Unity Ads. */
package com.unity3d.ads;

public class UnityAds {
    /**
     * Both enums have no constants here, unlike Unity Ads.
     */
    public enum UnityAdsError {
    }

    public enum FinishState {
    }
}
