/*
 * Dialog button handler that closes the activity.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class FinishActivityListener implements DialogInterface.OnClickListener {
    final Act_Slash activity;

    FinishActivityListener(Act_Slash activity2) {
        activity = activity2;
    }

    @SuppressLint("InlinedApi")
    public void onClick(DialogInterface dialog, int id) {
        // Any exception from finish is swallowed, so the click never crashes the dialog.
        try {
            activity.finish();
        } catch (Exception e) {
        }
    }
}
