/*
 * Google Mobile Ads listener that tells the album picker activity, through onInterstitialClosed,
 * that its interstitial ad was closed.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
	final AlbumPickerActivity activity;

	AdClosedListener(AlbumPickerActivity albumPickerActivity) {
		this.activity = albumPickerActivity;
	}

	public void onAdClosed() {
		activity.onInterstitialClosed();
	}
}
