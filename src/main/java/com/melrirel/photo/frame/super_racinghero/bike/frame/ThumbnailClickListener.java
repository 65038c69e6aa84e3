/*
 * Click handler for a frame thumbnail. It reports the stored ImageView's id, which FrameThumbnails
 * sets to the frame's drawable id, to a FrameSelectionListener.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.view.View;
import android.widget.ImageView;

class ThumbnailClickListener implements View.OnClickListener {
    private final FrameSelectionListener listener;
    private final ImageView view;

    ThumbnailClickListener(FrameSelectionListener frameSelectionListener, ImageView imageView) {
        this.listener = frameSelectionListener;
        this.view = imageView;
    }

    @Override
    public void onClick(View view) {
        this.listener.onFrameSelected(this.view.getId());
    }
}
