/*
 * The item is passed as Object and cast to StickerItem. Its bitmap is swapped for the one
 * flipBitmap returns, and the collage view is redrawn before the popup closes.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.app.Dialog;
import android.view.View;

/**
 * Flip in the photo popup: mirrors the photo left to right in its window, then closes the popup.
 */
class FlipClickListener implements View.OnClickListener {
    final Act_Photo_in_Frame activity;
    private final Dialog dialog;
    private final Object item;

    FlipClickListener(Act_Photo_in_Frame activity, Dialog dialog, Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        StickerItem photo = (StickerItem) this.item;
        photo.setBitmap(Act_Photo_in_Frame.flipBitmap(photo.getBitmap(), FlipDirection.Aaadis));
        // Without invalidate, the canvas keeps showing the old bitmap until some other event
        // redraws it.
        this.activity.collageView.invalidate();
        this.dialog.dismiss();
    }
}
