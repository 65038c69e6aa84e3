/*
 * Unlike the filter button, this passes no extra and does not read the item. The photo to replace
 * is chosen later from the activity's selectedSticker.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

/**
 * Replace in the photo popup: opens the photo picker for request 105, whose pick takes the
 * selected photo's window (onActivityResult, LoadFilePathTask).
 */
class ReplaceClickListener implements View.OnClickListener {
    final Act_Photo_in_Frame activity;
    private final Dialog dialog;

    ReplaceClickListener(Act_Photo_in_Frame activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivityForResult(new Intent(this.activity, ImagePickerActivity.class), 105);
        // The popup closes only after the picker has been started.
        this.dialog.dismiss();
    }
}
