/*
 * Switches the text dialog to its font tab by writing straight into the activity's buttons, grids
 * and fontAdapter field, so those views must exist before the first click.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.view.View;

class TypefaceTabClickListener implements View.OnClickListener {
    final Act_Photo_in_Frame activity;

    TypefaceTabClickListener(Act_Photo_in_Frame act_Photo_in_Frame) {
        this.activity = act_Photo_in_Frame;
    }

    /**
     * Typeface tab: it highlights typefaceButton, hides the keyboard and shows only fontGrid. A
     * new FontAdapter built from fontPaths is stored in fontAdapter on every click.
     */
    @Override
    public void onClick(View view) {
        // The same six-button reset as the other tab listeners, with typefaceButton the one given
        // colors2.
        this.activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.typefaceButton.setBackgroundResource(R.color.colors2);
        this.activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        Act_Photo_in_Frame.hideKeyboard(this.activity, this.activity.textEditText);
        this.activity.fontGrid.setVisibility(0);
        this.activity.colorGrid.setVisibility(8);
        this.activity.colorGridSecondary.setVisibility(8);
        this.activity.colorsContainer.setVisibility(8);
        // The grid gets a fresh adapter over fontPaths on each click, with the activity as both
        // context and listener, so a path list changed between clicks shows on the next one.
        this.activity.fontAdapter = new FontAdapter(this.activity, R.layout.d001525, this.activity.fontPaths, this.activity);
        this.activity.fontGrid.setAdapter(this.activity.fontAdapter);
    }
}
