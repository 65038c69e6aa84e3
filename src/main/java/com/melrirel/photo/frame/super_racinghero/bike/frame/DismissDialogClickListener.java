/*
 * Closes the dialog passed to the constructor whenever the view it is attached to is clicked.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements android.view.View.OnClickListener {

   
    DismissDialogClickListener(Act_Photo_in_Frame photoInFrame, Dialog dialog1) {
        frame = photoInFrame;
        dialog = dialog1;
    }

    public void onClick(View view) {
        dialog.dismiss();
    }

    final Act_Photo_in_Frame frame;
    private final Dialog dialog;


}
