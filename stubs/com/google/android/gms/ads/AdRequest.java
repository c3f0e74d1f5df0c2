/*
 * Stand-in for Google Mobile Ads' AdRequest, which no registry here serves: a request that carries
 * nothing, built the way book builds it.
 */
package com.google.android.gms.ads;

public final class AdRequest {

	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
