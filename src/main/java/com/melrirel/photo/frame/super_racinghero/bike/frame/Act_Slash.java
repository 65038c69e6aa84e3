/*
 * Runs the launcher screen and owns one AdMob interstitial, loaded as soon as the activity is
 * created. The start button's AlbumOpenListener is given this activity, and through it reaches the
 * package-private hooks hasStoragePermission and afterActivityStarted. The permission request and
 * the refusal notice are tied together by the STORAGE_REQUEST code. Back opens a yes/no dialog
 * whose buttons go to FinishActivityListener and CancelDialogListener.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The launcher screen. Its start button leads to the saved collages or to the album picker, once
 * storage permission is granted; Back asks before ending the app.
 */
public class Act_Slash extends Activity {
    /**
     * Request code sent by hasStoragePermission. onRequestPermissionsResult acts only on results
     * that carry it.
     */
    private static final int STORAGE_REQUEST = 1;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_screen);
        findViewById(R.id.startButton).setOnClickListener(new AlbumOpenListener(this));
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.int_ads));
        // Loading starts at once, so an ad may be ready by the time afterActivityStarted is first
        // called.
        loadInterstitialAd();
    }

    private void loadInterstitialAd() {
        // Every request here is tagged for child-directed treatment.
        this.interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
    }

    /**
     * True when storage may be written; otherwise asks for the permission and returns false.
     */
    boolean hasStoragePermission() {
        // Below API 23 storage permissions come with the install, so no runtime check is made.
        // Only the write permission is tested, though both storage permissions are asked for.
        if (Build.VERSION.SDK_INT < 23
                || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // The answer comes later, through onRequestPermissionsResult, so the caller gets false now
        // and has to act again after a grant.
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_REQUEST);
        return false;
    }

    /**
     * Tells the user, in a dialog of its own, that the app needs storage when it was refused.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result array counts as a refusal. Only the first entry, the write permission,
        // is looked at, so a refused read alone shows no notice.
        if (requestCode == STORAGE_REQUEST && (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.storage_notice);
            dialog.findViewById(R.id.noticeOkButton).setOnClickListener(new DismissDialogListener(this, dialog));
            dialog.show();
        }
    }

    /**
     * Shows the interstitial after the next screen is started when one is ready, else loads one.
     */
    void afterActivityStarted() {
        // When no ad is ready, nothing is shown this time; the load started below is for a later
        // call.
        if (this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
            return;
        }
        loadInterstitialAd();
    }

    @Override
    public void onBackPressed() {
        // The dialog's listeners get this activity, so the Yes button can end it.
        new AlertDialog.Builder(this)
                .setMessage(R.string.exit_question)
                .setPositiveButton(R.string.exit_yes, new FinishActivityListener(this))
                .setNegativeButton(R.string.exit_no, new CancelDialogListener(this))
                .show();
    }
}
