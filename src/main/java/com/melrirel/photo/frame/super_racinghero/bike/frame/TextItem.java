package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.content.Context;
import android.content.res.Resources;

/** TODO(skeleton) A text on the canvas, drawn in the font FontLoader loads from fontPath. */
public class TextItem {
    public TextItem(String text, String fontPath, int sizePx, int color, String hexColor, Resources resources, Context context) { throw new UnsupportedOperationException("TODO"); }
    public void setEditing(boolean editing) { throw new UnsupportedOperationException("TODO"); }
    public void setScalable(boolean scalable) { throw new UnsupportedOperationException("TODO"); }
}
