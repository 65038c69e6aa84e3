/*
 * Click handler that switches the sticker adapter of Act_Photo_in_Frame to ColorPalette.presetB.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.view.View;

class PresetBClickListener implements View.OnClickListener {
    final Act_Photo_in_Frame activity;

    PresetBClickListener(Act_Photo_in_Frame act_Photo_in_Frame) {
        this.activity = act_Photo_in_Frame;
    }

    @Override
    public void onClick(View view) {
        this.activity.stickerAdapter.setPalette(ColorPalette.presetB);
    }
}
