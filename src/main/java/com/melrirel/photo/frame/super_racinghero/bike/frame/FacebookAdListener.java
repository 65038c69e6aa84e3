/*
 * Interstitial callback for the Facebook ads library that shows the ad once it has loaded; clicks,
 * errors, display and dismissal are ignored.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class FacebookAdListener implements InterstitialAdListener {
    final AlbumPickerActivity activity;

    FacebookAdListener(AlbumPickerActivity albumPickerActivity) {
        activity = albumPickerActivity;
    }

    public void onAdClicked(Ad ad) {
    }

    public void onAdLoaded(Ad ad) {
        // Shows only the ad the activity still holds, so a load callback from a replaced or
        // cleared ad is ignored.
        if (activity.facebookAd != null && activity.facebookAd == ad) {
            activity.showFacebookAd(activity.facebookAd);
        }
    }

    public void onError(Ad ad, AdError error) {
    }

    public void onInterstitialDisplayed(Ad ad) {
    }

    public void onInterstitialDismissed(Ad ad) {
    }
}
