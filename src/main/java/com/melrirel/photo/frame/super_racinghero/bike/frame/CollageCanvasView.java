package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

/** TODO(skeleton) The editor's canvas: frame, photos in its windows, stickers, texts and drawing. */
public class CollageCanvasView extends View implements FrameStore {
    public RectF frameRect = new RectF();

    public CollageCanvasView(Context context, AttributeSet attrs) { super(context, attrs); }
    public void setOnTapListener(CanvasTapListener listener) { throw new UnsupportedOperationException("TODO"); }
    public void setOnButtonClickListener(ButtonClickListener listener) { throw new UnsupportedOperationException("TODO"); }
    public void setPaintColor(int color) { throw new UnsupportedOperationException("TODO"); }
    public void applyColor(int color) { throw new UnsupportedOperationException("TODO"); }
    public void setTextSize(int size) { throw new UnsupportedOperationException("TODO"); }
    public void setFrameImage(Bitmap frame) { throw new UnsupportedOperationException("TODO"); }
    public void setFrame(Bitmap frame, int frameId) { throw new UnsupportedOperationException("TODO"); }
    public Bitmap getImage() { throw new UnsupportedOperationException("TODO"); }
    public void initSlots(int frameId, Bitmap plus, Point screenSize) { throw new UnsupportedOperationException("TODO"); }
    public void set2(Bitmap overlay) { throw new UnsupportedOperationException("TODO"); }
    public ArrayList<Object> get2() { throw new UnsupportedOperationException("TODO"); }
    public void clearItems() { throw new UnsupportedOperationException("TODO"); }
    public void addItem(Object item) { throw new UnsupportedOperationException("TODO"); }
    public void addSticker(StickerItem item) { throw new UnsupportedOperationException("TODO"); }
    public void setItemBounds(Context context, RectF bounds, Path clipPath) { throw new UnsupportedOperationException("TODO"); }
    public void setItemSlot(int slot) { throw new UnsupportedOperationException("TODO"); }
    public void setPhotoCount(int count) { throw new UnsupportedOperationException("TODO"); }
    public int getPhotoCount() { throw new UnsupportedOperationException("TODO"); }
    public void setDrawMode(boolean drawMode) { throw new UnsupportedOperationException("TODO"); }
    public void undoDrawing() { throw new UnsupportedOperationException("TODO"); }
    public void redoDrawing() { throw new UnsupportedOperationException("TODO"); }
    public void applyValue(Object item) { throw new UnsupportedOperationException("TODO"); }
    public StickerBorder getBorder(Object item) { throw new UnsupportedOperationException("TODO"); }
    public void centerSticker(Context context, boolean center, int[] imageSize) { throw new UnsupportedOperationException("TODO"); }
    public void positionSticker(Context context, boolean center, int[] imageSize) { throw new UnsupportedOperationException("TODO"); }
    public void setBackgroundTexture(int resId) { throw new UnsupportedOperationException("TODO"); }
    public void setTouchEnabled(boolean enabled) { throw new UnsupportedOperationException("TODO"); }
    public Object createStroke(StrokePath strokePath) { throw new UnsupportedOperationException("TODO"); }
    public void applyStyle(Object obj, StickerBorder stickerBorder) { throw new UnsupportedOperationException("TODO"); }
    public void attachStroke(Object obj, StrokePath strokePath) { throw new UnsupportedOperationException("TODO"); }
    public boolean tryApplyStyle(Object obj, StickerBorder stickerBorder, StrokePath strokePath) { throw new UnsupportedOperationException("TODO"); }
    public void detachStroke(Object obj, StrokePath strokePath) { throw new UnsupportedOperationException("TODO"); }
}
