/*
 * Facebook interstitial callback for ImagePickerActivity that shows the ad as soon as it has
 * loaded. The other callbacks do nothing.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class AdLoadListener implements InterstitialAdListener {
    final ImagePickerActivity parent;

    AdLoadListener(ImagePickerActivity parent) {
        this.parent = parent;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Only the ad the activity currently holds is shown. A load callback for an ad that was
        // replaced or cleared is ignored.
        if (this.parent.interstitialAd != null && this.parent.interstitialAd == ad) {
            ImagePickerActivity.showInterstitialAd(this.parent, this.parent.interstitialAd);
        }
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }
}
