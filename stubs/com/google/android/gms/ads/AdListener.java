/*
 * Only onAdClosed; the library's listener has more callbacks.
 */
package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads listener. The stand-in never loads an ad, so it never calls
 * this back.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
