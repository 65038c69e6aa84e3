package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.app.Dialog;
import android.view.View;

/** TODO(skeleton) */
class FilterClickListener implements View.OnClickListener {
    final Act_Photo_in_Frame activity;
    private final Dialog dialog;
    private final Object item;
    FilterClickListener(Act_Photo_in_Frame activity, Dialog dialog, Object item) { this.activity = activity; this.dialog = dialog; this.item = item; }
    public void onClick(View view) { throw new UnsupportedOperationException("TODO"); }
}
