/*
 * Click handler for the keyboard button in the text tools. It marks that button as the active tool
 * and toggles the soft keyboard. Using SHOW_FORCED with HIDE_IMPLICIT_ONLY shows the keyboard when
 * it is hidden and hides it when it is shown.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardToggleClickListener implements View.OnClickListener {
    final Act_Photo_in_Frame activity;

    KeyboardToggleClickListener(Act_Photo_in_Frame act_Photo_in_Frame) {
        this.activity = act_Photo_in_Frame;
    }

    @Override
    public void onClick(View view) {
        // Keyboard gets the colors2 highlight and every other tool button gets image_text_14,
        // matching the other tool handlers.
        this.activity.keyboardButton.setBackgroundResource(R.color.colors2);
        this.activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
