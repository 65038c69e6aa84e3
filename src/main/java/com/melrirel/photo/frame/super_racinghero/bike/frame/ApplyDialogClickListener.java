package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.app.Dialog;
import android.view.View;

/**
 * Applies the value chosen in a dialog to the collage, then closes that dialog.
 */
class ApplyDialogClickListener implements android.view.View.OnClickListener {

   
    ApplyDialogClickListener(Act_Photo_in_Frame photoInFrame, Object obj, Dialog dialog1) {
        frame = photoInFrame;
        value = obj;
        dialog = dialog1;
    }

    public void onClick(View view) {
        frame.collageView.applyValue(value);
        // Schedules a redraw so the change becomes visible.
        frame.collageView.invalidate();
        dialog.dismiss();
    }

    final Act_Photo_in_Frame frame;
    private final Object value;
    private final Dialog dialog;



}
