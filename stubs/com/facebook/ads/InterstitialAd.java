package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the Facebook Audience Network interstitial. There is no ad service here: a load
 * reports an error through the listener, and nothing is ever shown.
 */
public class InterstitialAd extends a_2 {
    private ao listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(ao listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (this.listener != null) {
            this.listener.a(this, new h("No ad service"));
        }
    }

    public void show() {
    }
}
