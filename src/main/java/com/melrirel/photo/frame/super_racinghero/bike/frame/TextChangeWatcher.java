/*
 * Implements TextWatcher with three empty callbacks, so registering it on the field adds no
 * reaction to typing, deleting or pasting.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the editor's mainEditText1. The text is read only when Done is pressed
 * (addTextSticker), so typing itself changes nothing else.
 */
class TextChangeWatcher implements TextWatcher {
    final Act_Photo_in_Frame activity;

    TextChangeWatcher(Act_Photo_in_Frame activity) {
        this.activity = activity;
    }

    /**
     * Called before each change and, like the two callbacks below, returns at once.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
