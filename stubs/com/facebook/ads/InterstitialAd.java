package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the Facebook Audience Network interstitial. There is no ad service here: a load
 * reports an error through the listener, and nothing is ever shown.
 */
public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Reports an error at once, where the library requests an ad from the network.
     */
    public void loadAd() {
        if (this.listener != null) {
            this.listener.onError(this, new AdError("No ad service"));
        }
    }

    public void show() {
    }
}
