// Stand-in for Google's Mobile Ads SDK, which no registry here serves: a loaded ad is a plain
// full-screen placeholder; closing it uses the ad up and tells the listener. Nothing is fetched.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class InterstitialAd {
	private final Context context;
	private AdListener adListener;
	private boolean loaded;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest adRequest) {
		// Loaded at once here; the SDK loads asynchronously, then calls the listener.
		loaded = true;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (!loaded) return;
		loaded = false;
		TextView placeholder = new TextView(context);
		placeholder.setText("Ad");
		placeholder.setTextColor(Color.WHITE);
		placeholder.setBackgroundColor(Color.rgb(90, 90, 160));
		placeholder.setGravity(Gravity.CENTER);
		Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.setContentView(placeholder);
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface d) {
				if (adListener != null) adListener.onAdClosed();
			}
		});
		dialog.show();
	}
}
