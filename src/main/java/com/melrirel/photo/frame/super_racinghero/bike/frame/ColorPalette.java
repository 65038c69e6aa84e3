/*
 * Static resource tables shared by the sticker and text dialogs: four sets of sticker drawable
 * ids, a changeable stickers reference to the set in use, and colorOptions for the text colour
 * grid. The arrays are public and static, so a change made by one screen is seen by every other.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.graphics.Color;

/**
 * Sticker art for the sticker dialog's tabs and the colour choices of the text dialog.
 */
public class ColorPalette {
    public static int[] presetA = {R.drawable.sticker_emoji_1, R.drawable.sticker_emoji_2, R.drawable.sticker_emoji_3};
    public static int[] presetB = {R.drawable.sticker_love_1, R.drawable.sticker_love_2, R.drawable.sticker_love_3};
    public static int[] presetC = {R.drawable.sticker_flower_1, R.drawable.sticker_flower_2, R.drawable.sticker_flower_3};
    public static int[] presetD = {R.drawable.sticker_comic_1, R.drawable.sticker_comic_2, R.drawable.sticker_comic_3};
    /**
     * The palette the sticker dialog opens with: the emoji tab's.
     */
    public static int[] stickers = presetA;
    /**
     * Positions 0 and 1 are marker values, not colours: the handlers test for #123123 and
     * #f2f1f0. The real colours follow.
     */
    public static int[] colorOptions = {Color.parseColor("#123123"), Color.parseColor("#f2f1f0"),
            Color.WHITE, Color.BLACK, Color.parseColor("#E53935"), Color.parseColor("#FB8C00"),
            Color.parseColor("#FDD835"), Color.parseColor("#43A047"), Color.parseColor("#00ACC1"),
            Color.parseColor("#1E88E5"), Color.parseColor("#8E24AA"), Color.parseColor("#EC407A"),
            Color.parseColor("#6D4C41"), Color.parseColor("#757575")};
}
