/*
 * Stand-in for Google Mobile Ads' banner AdView. With no ad network, a loaded banner shows as a
 * plain grey box of the ad's size.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {

	private AdSize adSize;
	private boolean loaded;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	/**
	 * The id is ignored here; the library's AdView sends it with each ad request.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
		loaded = adSize != null;
		setBackgroundColor(Color.LTGRAY);
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(loaded ? Math.round(adSize.widthDp * density) : 0,
				loaded ? Math.round(adSize.heightDp * density) : 0);
	}

	// The stand-in fetches nothing, so there is no refresh to pause or resume.
	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
		loaded = false;
	}
}
