package com.melrirel.photo.frame.super_racinghero.bike.frame;

/**
 * onFrameSelected receives a drawable resource id, and onColorSelected receives a colour value.
 */
public interface FrameSelectionListener {
    void onItemPicked(Object obj);

    void onTextureSelected(int i);

    void onFrameSelected(int i);

    void onBackgroundSelected(int i);

    void onColorSelected(int i);
}
