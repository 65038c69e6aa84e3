/*
 * One click listener per tab of the text dialog. This one writes straight into the activity's tab
 * buttons, grids and textBackgroundAdapter field, so all those views must exist before any click
 * arrives.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.view.View;

class TexturesTabClickListener implements View.OnClickListener {
    final Act_Photo_in_Frame activity;

    TexturesTabClickListener(Act_Photo_in_Frame act_Photo_in_Frame) {
        this.activity = act_Photo_in_Frame;
    }

    /**
     * Textures tab: it highlights texturesButton, hides the keyboard and shows only the secondary
     * colour grid and its container. A new TextBackgroundAdapter over ColorPalette.colorOptions is
     * built on every click.
     */
    @Override
    public void onClick(View view) {
        // All six tab buttons get a background on every click, colors2 for the chosen one and
        // image_text_14 for the rest, so whichever tab was lit before is cleared.
        this.activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.texturesButton.setBackgroundResource(R.color.colors2);
        this.activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        Act_Photo_in_Frame.hideKeyboard(this.activity, this.activity.textEditText);
        // 8 is View.GONE and 0 is View.VISIBLE.
        this.activity.fontGrid.setVisibility(8);
        this.activity.colorGrid.setVisibility(8);
        this.activity.colorGridSecondary.setVisibility(0);
        this.activity.colorsContainer.setVisibility(0);
        // The activity serves as both context and listener; the adapter already in the field is
        // replaced, not reused.
        this.activity.textBackgroundAdapter = new TextBackgroundAdapter(this.activity, R.layout.d001285, ColorPalette.colorOptions, this.activity);
        this.activity.colorGridSecondary.setAdapter(this.activity.textBackgroundAdapter);
    }
}
