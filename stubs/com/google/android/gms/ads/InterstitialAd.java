/*
 * Stand-in for Google Mobile Ads' InterstitialAd. It is loaded as soon as loadAd is called, and
 * show() only logs that an interstitial was shown. Each load is shown once: show() uses it up.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class InterstitialAd {

	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	/**
	 * The id is ignored here, unlike the library, which loads ads from that unit.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		loaded = false;
		Log.i("InterstitialAd", "interstitial shown");
	}
}
