/*
 * Keeps the activity, the item to delete and the confirming dialog. On click the collage view
 * drops that item and redraws before the dialog closes.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.app.Dialog;
import android.view.View;

/**
 * Yes in the delete dialog: takes the item off the collage, then closes the dialog.
 */
class RemoveItemClickListener implements android.view.View.OnClickListener {

   
    RemoveItemClickListener(Act_Photo_in_Frame photoInFrame, Object obj, Dialog dialog1) {
        frame = photoInFrame;
        item = obj;
        dialog = dialog1;
    }

    public void onClick(View view) {
        // item is whatever object the dialog was opened for; removeItem receives it as Object.
        frame.collageView.removeItem(item);
        // Schedules a redraw so the change becomes visible.
        frame.collageView.invalidate();
        dialog.dismiss();
    }

    final Act_Photo_in_Frame frame;
    private final Object item;
    private final Dialog dialog;



}
