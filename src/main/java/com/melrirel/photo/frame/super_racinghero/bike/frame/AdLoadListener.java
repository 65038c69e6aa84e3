package com.melrirel.photo.frame.super_racinghero.bike.frame;

import com.facebook.ads.a_2;

class AdLoadListener implements com.facebook.ads.ao {
    final ImagePickerActivity parent;

    AdLoadListener(ImagePickerActivity parent) {
        this.parent = parent;
    }

    @Override
    public void c(a_2 ad) {
    }

    @Override
    public void a(a_2 ad) {
        // Only the interstitial this activity currently holds is shown. A callback for any other
        // ad object, or after the field is cleared, does nothing.
        if (this.parent.interstitialAd != null && this.parent.interstitialAd == ad) {
            ImagePickerActivity.showInterstitialAd(this.parent, this.parent.interstitialAd);
        }
    }

    @Override
    public void a(a_2 ad, com.facebook.ads.h error) {
    }

    @Override
    public void d(a_2 ad) {
    }

    @Override
    public void b(a_2 ad) {
    }
}
