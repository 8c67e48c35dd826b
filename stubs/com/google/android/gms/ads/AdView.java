// Stand-in for Google's Mobile Ads SDK, which no registry here serves: a banner-shaped placeholder
// of its AdSize, shown once an ad is loaded; nothing is fetched.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
	private static final int PLACEHOLDER_COLOR = Color.rgb(90, 90, 160);
	private AdSize adSize;

	public AdView(Context context) {
		super(context);
	}

	/**
	 * Ignored here; the SDK's AdView needs the id to load.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
		requestLayout();
	}

	public void loadAd(AdRequest adRequest) {
		setBackgroundColor(PLACEHOLDER_COLOR);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (adSize == null) {
			setMeasuredDimension(0, 0);
			return;
		}
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(Math.round(adSize.widthDp * density), Math.round(adSize.heightDp * density));
	}
}
