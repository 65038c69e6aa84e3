/*
 * Connects the popup to the filter screen. The item arrives typed as Object and is cast to
 * StickerItem on click, so only photo items may be passed in. The popup closes after the new
 * screen has been launched.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

/**
 * Filter in the photo popup: opens FilterActivity on the photo's file for request 101; the
 * filtered copy it returns takes the photo's window (onActivityResult, LoadSavedPathTask).
 */
class FilterClickListener implements View.OnClickListener {
    final Act_Photo_in_Frame activity;
    private final Dialog dialog;
    private final Object item;

    FilterClickListener(Act_Photo_in_Frame activity, Dialog dialog, Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, FilterActivity.class);
        intent.putExtra("path", ((StickerItem) this.item).getImagePath());
        // The code 101 has to match the one checked when the filtered copy comes back.
        this.activity.startActivityForResult(intent, 101);
        this.dialog.dismiss();
    }
}
