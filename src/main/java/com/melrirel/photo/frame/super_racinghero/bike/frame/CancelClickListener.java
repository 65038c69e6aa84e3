/*
 * Handles the photo popup's cancel button. It only dismisses the dialog it was built with and
 * leaves every canvas item as it is.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.app.Dialog;
import android.view.View;

/**
 * Cancel in the photo popup: closes it and leaves the photo as it is.
 */
class CancelClickListener implements View.OnClickListener {
    final Act_Photo_in_Frame activity;
    private final Dialog dialog;

    CancelClickListener(Act_Photo_in_Frame activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
