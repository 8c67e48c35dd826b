// Stand-in for Google's Mobile Ads SDK, which no registry here serves: a banner's size in dp.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
	private static final int BANNER_HEIGHT_DP = 50;
	final int widthDp;
	final int heightDp;

	private AdSize(int widthDp, int heightDp) {
		this.widthDp = widthDp;
		this.heightDp = heightDp;
	}

	public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
		// Fixed 50 dp; the SDK's height varies.
		return new AdSize(widthDp, BANNER_HEIGHT_DP);
	}
}
