/*
 * Click handler for the align button in the text tools. It marks that button as the active tool,
 * moves the text field to the next alignment, and swaps the button icon to match.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.view.Gravity;
import android.view.View;

class AlignCycleClickListener implements View.OnClickListener {
    final Act_Photo_in_Frame activity;

    AlignCycleClickListener(Act_Photo_in_Frame act_Photo_in_Frame) {
        this.activity = act_Photo_in_Frame;
    }

    @Override
    public void onClick(View view) {
        // Each tool button gets the plain image_text_14 background and only the align button gets
        // the colors2 colour, which marks it as active. The keyboard and done handlers use the
        // same scheme for their own buttons.
        this.activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.alignButton.setBackgroundResource(R.color.colors2);
        this.activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        // In this method currentMode holds the alignment: 1 centre, then 2 left, then 3 right,
        // then back to 1. Any other value changes nothing.
        if (this.activity.currentMode == 1) {
            // The mode is stored on the shared activity field, so the next click continues the
            // cycle from here. For example, a click while centred stores 2 and left-aligns the
            // text.
            this.activity.currentMode = 2;
            this.activity.textEditText.setGravity(Gravity.LEFT);
            this.activity.alignButton.setImageResource(R.drawable.image_text_7);
        } else if (this.activity.currentMode == 2) {
            this.activity.currentMode = 3;
            this.activity.textEditText.setGravity(Gravity.RIGHT);
            this.activity.alignButton.setImageResource(R.drawable.image_text_8);
        } else if (this.activity.currentMode == 3) {
            this.activity.currentMode = 1;
            this.activity.textEditText.setGravity(Gravity.CENTER);
            this.activity.alignButton.setImageResource(R.drawable.image_text_6);
        }
    }
}
