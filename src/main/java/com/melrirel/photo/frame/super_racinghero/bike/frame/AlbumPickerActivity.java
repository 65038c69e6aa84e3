package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.app.Activity;

/** TODO(skeleton) */
public class AlbumPickerActivity extends Activity {
    com.facebook.ads.InterstitialAd facebookAd;
    void afterFrameActivityStarted() { throw new UnsupportedOperationException("TODO"); }
    void onInterstitialClosed() { throw new UnsupportedOperationException("TODO"); }
    void showFacebookAd(com.facebook.ads.InterstitialAd ad) { throw new UnsupportedOperationException("TODO"); }
}
