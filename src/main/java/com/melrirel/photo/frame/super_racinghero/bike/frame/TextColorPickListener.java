package com.melrirel.photo.frame.super_racinghero.bike.frame;

class TextColorPickListener implements yuku.ambilwarna.i {
    final Act_Photo_in_Frame activity;

    TextColorPickListener(Act_Photo_in_Frame act_Photo_in_Frame) {
        this.activity = act_Photo_in_Frame;
    }

    @Override
    public void a(yuku.ambilwarna.a dialog) {
    }

    @Override
    public void a(yuku.ambilwarna.a dialog, int color) {
        // The chosen colour is applied to the edit text only; no other view changes here.
        this.activity.textEditText.setTextColor(color);
    }
}
