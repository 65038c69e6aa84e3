/*
 * Turns a string into a tightly sized ARGB bitmap in the given typeface, size and colour, and
 * hands that bitmap to StickerItem flagged as a sticker, so the canvas moves and scales it like
 * any other free item.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A text on the canvas, drawn in the font FontLoader loads from fontPath (the default font when
 * none loads). It is a free item, not a photo.
 */
public class TextItem extends StickerItem {
    /**
     * hexColor names the same colour as color, which is the one used.
     */
    public TextItem(String text, String fontPath, int sizePx, int color, String hexColor, Resources resources, Context context) {
        // renderText is static, so it can run before super; the finished bitmap is what
        // StickerItem holds, and nothing here renders it again.
        super(renderText(text, fontPath, sizePx, color, context), resources);
        setSticker(true);
    }

    private static Bitmap renderText(String text, String fontPath, int sizePx, int color, Context context) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(FontLoader.loadTypeface(context, fontPath));
        paint.setTextSize(sizePx);
        paint.setColor(color);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Width is the text advance plus one pixel, and height is the ascent-to-descent span plus
        // one; ascent -20 and descent 5 give 26 rows. Empty text still yields a bitmap 1 pixel
        // wide, not 0.
        Bitmap bitmap = Bitmap.createBitmap((int) Math.ceil(paint.measureText(text)) + 1, (int) Math.ceil(metrics.descent - metrics.ascent) + 1, Bitmap.Config.ARGB_8888);
        // Drawing at baseline -ascent puts the top of the tallest glyphs on row 0; with ascent -20
        // the baseline is row 20.
        new Canvas(bitmap).drawText(text, 0.0f, -metrics.ascent, paint);
        return bitmap;
    }

    /**
     * A text being edited shows its border.
     */
    public void setEditing(boolean editing) {
        setSelected(editing);
    }

    /**
     * Whether a pinch may change the text's size.
     */
    public void setScalable(boolean scalable) {
        this.scalable = scalable;
    }
}
