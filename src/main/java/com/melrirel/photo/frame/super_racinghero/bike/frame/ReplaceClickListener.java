package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.app.Dialog;
import android.view.View;

/** TODO(skeleton) */
class ReplaceClickListener implements View.OnClickListener {
    final Act_Photo_in_Frame activity;
    private final Dialog dialog;
    ReplaceClickListener(Act_Photo_in_Frame activity, Dialog dialog) { this.activity = activity; this.dialog = dialog; }
    public void onClick(View view) { throw new UnsupportedOperationException("TODO"); }
}
