/* Stand-in for the ad service's banner sizes (not the real service): a banner's height in dp. */
package com.google.android.gms.ads;

public class AdSize {
	/**
	 * Always 50 dp in this stub; the service's smart banner takes 32, 50 or 90 dp depending on
	 * screen height.
	 */
	public static final AdSize SMART_BANNER = new AdSize(50);

	final int heightDp;

	AdSize(int heightDp) {
		this.heightDp = heightDp;
	}
}
