package com.melrirel.photo.frame.super_racinghero.bike.frame;

/**
 * onFrameSelected receives a drawable resource id, and onTextColorSelected and
 * onTextBackgroundSelected receive a colour value.
 */
public interface FrameSelectionListener {
    void onFontSelected(Object obj);

    void onTextureSelected(int i);

    void onFrameSelected(int i);

    void onTextColorSelected(int i);

    void onTextBackgroundSelected(int i);
}
