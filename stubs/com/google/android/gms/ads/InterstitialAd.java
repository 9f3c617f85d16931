/*
 * Stand-in for the ad service's full-screen ad (not the real service): loadAd answers later on the
 * main thread with onAdLoaded, and show() puts a plain full-screen dialog up, dismissed with Back.
 */
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

public class InterstitialAd {
	private final Context context;
	/** Loads as a banner does; only show() differs. */
	private final AdView loader;

	public InterstitialAd(Context context) {
		this.context = context;
		loader = new AdView(context);
	}

	public void setAdUnitId(String adUnitId) {
		loader.setAdUnitId(adUnitId);
	}

	public void setAdListener(AdListener listener) {
		loader.setAdListener(listener);
	}

	public void loadAd(AdRequest request) {
		loader.loadAd(request);
	}

	/**
	 * Shows a dialog even when no ad has loaded, unlike the service, which then shows nothing.
	 */
	public void show() {
		Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		TextView text = new TextView(dialog.getContext());
		text.setText("Ad");
		dialog.setContentView(text);
		dialog.show();
	}
}
