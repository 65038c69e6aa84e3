/*
 * Lacks the library's onLoggingImpression callback.
 */
package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network interstitial listener.
 */
public interface InterstitialAdListener {
    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError error);

    void onAdClicked(Ad ad);

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
