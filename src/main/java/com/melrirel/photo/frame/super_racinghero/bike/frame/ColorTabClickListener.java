/*
 * Handles the colour tab of Act_Photo_in_Frame's text dialog by changing that activity's fields
 * directly: tab backgrounds, the keyboard, which of four panels is shown, and the colour grid's
 * adapter. The activity goes to TextColorAdapter both as its context and as its last argument.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.view.View;

class ColorTabClickListener implements View.OnClickListener {
    final Act_Photo_in_Frame activity;

    ColorTabClickListener(Act_Photo_in_Frame act_Photo_in_Frame) {
        this.activity = act_Photo_in_Frame;
    }

    /**
     * Colour tab: it highlights colorButton, hides the keyboard and shows only colorGrid. A new
     * TextColorAdapter over ColorPalette.colorOptions fills that grid on every click.
     */
    @Override
    public void onClick(View view) {
        // Every tab button gets the plain background and only colorButton the highlight colour, so
        // one tab is highlighted at a time.
        this.activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.colorButton.setBackgroundResource(R.color.colors2);
        this.activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        Act_Photo_in_Frame.hideKeyboard(this.activity, this.activity.textEditText);
        // 8 is View.GONE and 0 is View.VISIBLE; GONE also frees the space the hidden panels took.
        this.activity.fontGrid.setVisibility(8);
        this.activity.colorGrid.setVisibility(0);
        this.activity.colorGridSecondary.setVisibility(8);
        this.activity.colorsContainer.setVisibility(8);
        // Kept on the activity as well as set on the grid, so other code holding the activity
        // reaches the adapter now in use.
        this.activity.textColorAdapter = new TextColorAdapter(this.activity, R.layout.d001285, ColorPalette.colorOptions, this.activity);
        this.activity.colorGrid.setAdapter(this.activity.textColorAdapter);
    }
}
