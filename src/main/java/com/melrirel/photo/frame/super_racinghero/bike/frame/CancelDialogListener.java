/*
 * Dialog button handler that cancels the dialog whose button was pressed.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final Act_Slash activity;

    CancelDialogListener(Act_Slash activity2) {
        activity = activity2;
    }

    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
