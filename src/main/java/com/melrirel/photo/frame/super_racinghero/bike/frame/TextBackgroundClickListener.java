/*
 * One instance per swatch, pairing the adapter with that swatch's ImageView; a click reaches the
 * listener through adapter.listener, which is read at click time rather than at construction.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.view.View;
import android.widget.ImageView;

/**
 * Passes the swatch's view id, set by TextBackgroundAdapter to the colour value, to
 * onTextBackgroundSelected.
 */
class TextBackgroundClickListener implements View.OnClickListener {
    final TextBackgroundAdapter adapter;
    private final ImageView view;

    TextBackgroundClickListener(TextBackgroundAdapter textBackgroundAdapter, ImageView imageView) {
        this.adapter = textBackgroundAdapter;
        this.view = imageView;
    }

    @Override
    public void onClick(View view) {
        // Reads the id of the ImageView held since construction, not of the view argument.
        this.adapter.listener.onTextBackgroundSelected(this.view.getId());
    }
}
