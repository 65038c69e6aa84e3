/*
 * Shows the home screen and keeps two interstitials. The AdMob one is loaded in onCreate and
 * loaded again whenever AdClosedListener reports it closed; the Facebook one is loaded once.
 * StartFrameClickListener, AdClosedListener and FacebookAdListener each get this activity and call
 * back into it through the package-private hooks afterFrameActivityStarted, onInterstitialClosed
 * and showFacebookAd.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The home screen: its start button leads to the frame list.
 */
public class AlbumPickerActivity extends Activity {
    com.facebook.ads.InterstitialAd facebookAd;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_screen);
        findViewById(R.id.startFrameButton).setOnClickListener(new StartFrameClickListener(this));
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.int_ads));
        // The close listener is set before the first load, so every shown ad, the first included,
        // leads to a reload through onInterstitialClosed.
        this.interstitialAd.setAdListener(new AdClosedListener(this));
        loadInterstitialAd();
        this.facebookAd = new com.facebook.ads.InterstitialAd(this, getString(R.string.facebook_placement_id));
        this.facebookAd.setAdListener(new FacebookAdListener(this));
        // Loaded only here; nothing in this class loads it again after it has been shown.
        this.facebookAd.loadAd();
    }

    private void loadInterstitialAd() {
        this.interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
    }

    /**
     * Shows the interstitial once the frame list is started when one is ready, else loads one.
     */
    void afterFrameActivityStarted() {
        if (this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
            return;
        }
        loadInterstitialAd();
    }

    /**
     * Loads the next interstitial when the shown one is closed.
     */
    void onInterstitialClosed() {
        loadInterstitialAd();
    }

    /**
     * Shows the ad object it is given, which need not be the facebookAd field.
     */
    void showFacebookAd(com.facebook.ads.InterstitialAd ad) {
        ad.show();
    }
}
