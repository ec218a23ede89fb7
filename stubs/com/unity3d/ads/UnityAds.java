// Stand-in for the Unity Ads SDK (no ad service): only what the app calls, and it shows nothing.
package com.unity3d.ads;

import android.app.Activity;

public final class UnityAds {
	private UnityAds() {}

	/** Would show the ad of the given placement; shows nothing. */
	public static void show(Activity activity, String placementId) {}
}
