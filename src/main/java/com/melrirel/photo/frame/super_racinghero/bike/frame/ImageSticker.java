/*
 * Holds a bitmap placed at a point on a canvas, with hit testing against a box around that point
 * and a matrix set to the box's top-left corner.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

public class ImageSticker {
    public Matrix matrix = new Matrix();
    public Matrix savedMatrix = new Matrix();
    public RectF bounds = new RectF();
    private Paint paint = new Paint();
    public Bitmap bitmap;
    public float top;
    public float drawTop;
    public float left;
    public float drawLeft;
    public float bottom;
    public float right;
    public float posX;
    public float posY;
    public float scale = 1;
    public Boolean visible = false;
    public int borderColor = 0;
    public int rotation = 0;
    public boolean dirty = false;

    public ImageSticker(Bitmap b, float x, float y) {
        this.bitmap = b;
        this.posX = x;
        this.posY = y;
        // The hit box reaches a full width and height to each side of the point, twice the drawn
        // size: a 100x60 bitmap at (200,150) has bounds 100..300 by 90..210 but is drawn over
        // 150..250 by 120..180.
        this.left = this.posX - b.getWidth();
        this.top = this.posY - b.getHeight();
        this.right = this.posX + b.getWidth();
        this.bottom = this.posY + b.getHeight();
        this.bounds.set(this.left, this.top, this.right, this.bottom);
        this.drawLeft = this.posX - b.getWidth() / 2.0f;
        this.drawTop = this.posY - b.getHeight() / 2.0f;
        resetMatrix();
    }

    public Boolean containsPoint(float x, float y) {
        return this.bounds.contains(x, y);
    }

    /**
     * Drops any earlier transforms and keeps only the move to left and top.
     */
    public void resetMatrix() {
        this.matrix.reset();
        this.matrix.postTranslate(this.left, this.top);
    }

    public void draw(Canvas canvas) {
        this.paint.setAntiAlias(true);
        canvas.save();
        // Draws at drawLeft and drawTop, centring the bitmap on the point; the matrix is not
        // applied here.
        canvas.drawBitmap(this.bitmap, this.drawLeft, this.drawTop, this.paint);
        canvas.restore();
    }
}
