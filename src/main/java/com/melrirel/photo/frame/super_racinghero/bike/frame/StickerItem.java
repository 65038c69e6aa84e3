/*
 * Each item owns a bitmap and an ItemPlacement. getMatrix turns the placement into the
 * bitmap-to-view transform. draw applies that transform under an optional clip, and contains
 * inverts the same transform to hit-test a touch, so what is drawn and what is touchable always
 * agree. The clip path is in view pixels and limits both drawing and hits while clipToPath is on.
 * Selection only adds a white outline around the bitmap's bounds.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;

/**
 * A photo in a window (isSticker false) or a free sticker on the canvas, drawn centred on its
 * ItemPlacement and, when it has a clip path, only inside it.
 */
public class StickerItem {
    private Bitmap bitmap;
    private ItemPlacement placement;
    private RectF sourceRect;
    private boolean sticker;
    private String imagePath;
    private boolean selected;
    private boolean borderVisible;
    private boolean clipToPath;
    private Path clipPath;
    private final Paint bitmapPaint;
    private final Paint borderPaint;
    private final float borderWidth;
    boolean locked;
    boolean scalable;

    public StickerItem(Bitmap bitmap, Resources resources) {
        this.bitmap = bitmap;
        this.placement = new ItemPlacement(0.0f, 0.0f, 1.0f, 0.0f);
        this.borderVisible = true;
        this.clipToPath = true;
        this.scalable = true;
        // FILTER_BITMAP_FLAG smooths the bitmap when it is scaled or rotated.
        this.bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        this.borderPaint = new Paint();
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setColor(Color.WHITE);
        // A 2 dp border converted to pixels once, at construction: 4 px at density 2.
        this.borderWidth = 2.0f * resources.getDisplayMetrics().density;
    }

    public void setSourceRect(RectF rect) {
        this.sourceRect = rect;
    }

    public void setSticker(boolean sticker) {
        this.sticker = sticker;
    }

    public boolean isSticker() {
        return this.sticker;
    }

    public void setImagePath(String path) {
        this.imagePath = path;
    }

    public String getImagePath() {
        return this.imagePath;
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public ItemPlacement getPlacement() {
        return this.placement;
    }

    public void setPlacement(ItemPlacement placement) {
        // Keeps the passed object by reference, so later changes to it move this item;
        // ItemPlacement.set copies instead.
        this.placement = placement;
    }

    public void setBorderVisible(boolean visible) {
        this.borderVisible = visible;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setClipToPath(boolean clip) {
        this.clipToPath = clip;
    }

    /**
     * The outline of the window the photo is clipped to, in view pixels; null for a free item.
     */
    public Path getClipPath() {
        return this.clipPath;
    }

    void setClipPath(Path clipPath) {
        this.clipPath = clipPath;
    }

    private boolean isClipped() {
        // Both the flag and a path are needed. A free sticker with no path draws unclipped, even
        // though the flag starts true.
        return this.clipToPath && this.clipPath != null;
    }

    /**
     * Bitmap pixels to view pixels: centred on the placement's point, scaled, then turned.
     */
    private Matrix getMatrix() {
        Matrix matrix = new Matrix();
        // Moving the bitmap's centre to the origin first makes scale and rotation pivot on it.
        // Example: a 200x100 bitmap at scale 0.5, angle 0 and centre (300, 400) covers x 250..350
        // and y 375..425.
        matrix.postTranslate(-this.bitmap.getWidth() / 2.0f, -this.bitmap.getHeight() / 2.0f);
        matrix.postScale(this.placement.scale, this.placement.scale);
        // The placement keeps radians, while Matrix.postRotate takes degrees.
        matrix.postRotate((float) Math.toDegrees(this.placement.angle));
        matrix.postTranslate(this.placement.centerX, this.placement.centerY);
        return matrix;
    }

    void draw(Canvas canvas) {
        // save and restore confine this item's clip and matrix, so the next item draws on an
        // untouched canvas state.
        canvas.save();
        if (isClipped()) {
            // The clip is set before concat, so the path stays in view pixels and does not move
            // with the item's transform.
            canvas.clipPath(this.clipPath);
        }
        canvas.concat(getMatrix());
        canvas.drawBitmap(this.bitmap, 0.0f, 0.0f, this.bitmapPaint);
        if (this.selected && this.borderVisible) {
            // The border is stroked in bitmap pixels under the scaled matrix. Dividing by scale
            // keeps it the same on screen: at scale 0.5 a 4 px border is stroked at 8.
            this.borderPaint.setStrokeWidth(this.borderWidth / this.placement.scale);
            canvas.drawRect(0.0f, 0.0f, this.bitmap.getWidth(), this.bitmap.getHeight(), this.borderPaint);
        }
        canvas.restore();
    }

    /**
     * Whether the view point (x, y) falls on the item's visible part.
     */
    boolean contains(float x, float y) {
        if (isClipped()) {
            RectF bounds = new RectF();
            this.clipPath.computeBounds(bounds, true);
            Region region = new Region();
            // Region.setPath keeps only the part of the path inside the given region, so that
            // region is built from the path's bounds with right and bottom rounded up.
            region.setPath(this.clipPath, new Region((int) bounds.left, (int) bounds.top, (int) Math.ceil(bounds.right), (int) Math.ceil(bounds.bottom)));
            // Touch coordinates are cut to whole pixels before the test.
            if (!region.contains((int) x, (int) y)) {
                return false;
            }
        }
        Matrix inverse = new Matrix();
        getMatrix().invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        // Edges are inclusive. With the example above, touch (350, 400) maps back to (200, 50),
        // the right edge, and counts as a hit.
        return point[0] >= 0.0f && point[1] >= 0.0f && point[0] <= this.bitmap.getWidth() && point[1] <= this.bitmap.getHeight();
    }
}
