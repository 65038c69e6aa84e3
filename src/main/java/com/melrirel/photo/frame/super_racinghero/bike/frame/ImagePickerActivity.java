package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.app.Activity;

/** TODO(skeleton) */
public class ImagePickerActivity extends Activity {
    com.facebook.ads.InterstitialAd interstitialAd;
    static void showInterstitialAd(ImagePickerActivity activity, com.facebook.ads.InterstitialAd ad) { throw new UnsupportedOperationException("TODO"); }
}
