/* Stand-in for the ad service's listener (not the real service): hears that an ad loaded or failed. */
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
