/*
 * Hides the text keyboard through Act_Photo_in_Frame once the watched view loses focus; gaining
 * focus does nothing.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.view.View;

class FocusLossListener implements android.view.View.OnFocusChangeListener {

   
    FocusLossListener(Act_Photo_in_Frame photoInFrame) {
        frame = photoInFrame;
    }

    public void onFocusChange(View view, boolean focus) {
        if(!focus)
            frame.hideTextKeyboard();
    }

    final Act_Photo_in_Frame frame;
}
