/*
 * Hosts an AlbumBrowser in the album_browser layout and is its AlbumCallback, so onPhotoPicked is
 * where a chosen path leaves the screen. In parallel it loads a com.facebook.ads interstitial with
 * an AdLoadListener built on this activity. Only showInterstitialAd displays it.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.facebook.ads.InterstitialAd;

/**
 * Lets the user pick one photo from the device's albums. Started for result; a picked photo
 * comes back as RESULT_OK with its file path in extra "path".
 */
public class ImagePickerActivity extends Activity implements AlbumCallback {
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_picker);
        new AlbumBrowser(this, (LinearLayout) findViewById(R.id.album_browser), this);
        this.interstitialAd = new InterstitialAd(this, getString(R.string.picker_ad_placement));
        this.interstitialAd.setAdListener(new AdLoadListener(this));
        // Loading starts at once in onCreate; nothing in onCreate shows the ad.
        this.interstitialAd.loadAd();
    }

    public void onPhotoPicked(String path) {
        Intent data = new Intent();
        data.putExtra("path", path);
        // finish right after setResult hands the intent back to the caller. Leaving with back,
        // without a pick, ends with the default RESULT_CANCELED and no data.
        setResult(RESULT_OK, data);
        finish();
    }

    /** Shows the interstitial once it has loaded. */
    static void showInterstitialAd(ImagePickerActivity activity, InterstitialAd ad) {
        ad.show();
    }
}
