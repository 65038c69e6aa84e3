package com.melrirel.photo.frame.super_racinghero.bike.frame;

/** TODO(skeleton) Sticker art and colour choices. */
public class ColorPalette {
    public static int[] stickers = {};
    public static int[] presetA = {};
    public static int[] presetB = {};
    public static int[] presetC = {};
    public static int[] presetD = {};
    public static int[] colorOptions = {};
}
