/*
 * Google Mobile Ads listener that asks Act_Photo_in_Frame to load a new interstitial each time the
 * shown one is closed.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import com.google.android.gms.ads.AdListener;

class InterstitialClosedListener extends AdListener {
    final Act_Photo_in_Frame activity;

    InterstitialClosedListener(Act_Photo_in_Frame act_Photo_in_Frame) {
        this.activity = act_Photo_in_Frame;
    }

    @Override
    public void onAdClosed() {
        this.activity.loadInterstitialAd();
    }
}
