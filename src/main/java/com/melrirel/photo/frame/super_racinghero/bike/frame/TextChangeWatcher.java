package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.text.Editable;
import android.text.TextWatcher;

/** TODO(skeleton) */
class TextChangeWatcher implements TextWatcher {
    final Act_Photo_in_Frame activity;
    TextChangeWatcher(Act_Photo_in_Frame activity) { this.activity = activity; }
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
    public void onTextChanged(CharSequence s, int start, int before, int count) { }
    public void afterTextChanged(Editable s) { }
}
