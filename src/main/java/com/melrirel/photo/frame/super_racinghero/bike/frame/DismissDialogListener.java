/*
 * View click handler that dismisses the dialog given at construction, whichever view it is
 * attached to.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final Act_Slash activity;
    private final Dialog dialog;

    DismissDialogListener(Act_Slash activity2, Dialog dialog2) {
        activity = activity2;
        dialog = dialog2;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
