package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.view.View;
import android.widget.ImageView;

/**
 * Passes the swatch's view id, set by FrameGridAdapter to the colour value, to onColorSelected.
 */
class FrameGridClickListener implements View.OnClickListener {
    final FrameGridAdapter adapter;
    private final ImageView view;

    FrameGridClickListener(FrameGridAdapter frameGridAdapter, ImageView imageView) {
        this.adapter = frameGridAdapter;
        this.view = imageView;
    }

    @Override
    public void onClick(View view) {
        this.adapter.listener.onColorSelected(this.view.getId());
    }
}
