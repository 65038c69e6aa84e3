package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.RectF;

/** TODO(skeleton) A photo in a window (isSticker false) or a free sticker on the canvas. */
public class StickerItem {
    public StickerItem(Bitmap bitmap, Resources resources) { throw new UnsupportedOperationException("TODO"); }
    public void setSourceRect(RectF rect) { throw new UnsupportedOperationException("TODO"); }
    public void setSticker(boolean sticker) { throw new UnsupportedOperationException("TODO"); }
    public boolean isSticker() { throw new UnsupportedOperationException("TODO"); }
    public void setImagePath(String path) { throw new UnsupportedOperationException("TODO"); }
    public String getImagePath() { throw new UnsupportedOperationException("TODO"); }
    public Bitmap getBitmap() { throw new UnsupportedOperationException("TODO"); }
    public void setBitmap(Bitmap bitmap) { throw new UnsupportedOperationException("TODO"); }
    public void setSelected(boolean selected) { throw new UnsupportedOperationException("TODO"); }
    public StickerBorder getBorder() { throw new UnsupportedOperationException("TODO"); }
    public void setBorder(StickerBorder border) { throw new UnsupportedOperationException("TODO"); }
    public void setBorderVisible(boolean visible) { throw new UnsupportedOperationException("TODO"); }
    public void setLocked(boolean locked) { throw new UnsupportedOperationException("TODO"); }
    public void setClipToPath(boolean clip) { throw new UnsupportedOperationException("TODO"); }
}
