/*
 * Draws and edits one collage. It holds a list of StickerItems (photos clipped to windows, and
 * free stickers), the frame bitmap scaled into frameRect, a "+" on each unfilled window, and
 * freehand strokes with undo and redo. In draw mode a touch becomes a stroke. Otherwise the view
 * first checks for a "+" tap and then passes the touch to CanvasController, which calls back
 * through getItemAt, selectItem, copyPlacement, moveItem and onDoubleTap. initSlots has to run
 * after a frame image is set and before the first draw or touch.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * The editor's canvas: the photos in the frame's windows, the frame over them with a "+" on each
 * empty window, then stickers, texts and the drawing on top.
 */
public class CollageCanvasView extends View implements TouchTarget {
    /**
     * Room kept free above and below the frame for the toolbar, in dp.
     */
    private static final float TOOLBAR_MARGIN_DP = 56.0f;
    /**
     * Where the frame image is drawn, in view pixels: (l, t, screen width - l, screen height - t),
     * the rectangle Act_Photo_in_Frame.mapToCanvasRect maps frame-image pixels onto.
     */
    public RectF frameRect = new RectF();
    /**
     * Photos and stickers in the order they were added. Within their layer, later ones draw on top
     * and win hit tests.
     */
    private final ArrayList<Object> items;
    /**
     * 0-based window indexes that hold a photo. Drawing and tap checks read it only through
     * contains.
     */
    private final ArrayList<Integer> filledSlots;
    /**
     * Every stroke, the one being drawn included, each with its own copy of the paint as it was
     * when the stroke began.
     */
    private final ArrayList<Pair<Path, Paint>> strokes;
    /**
     * Strokes taken off by undo, the most recent last. It is cleared when a new stroke starts, so
     * redo only works right after undo.
     */
    private final ArrayList<Pair<Path, Paint>> undoneStrokes;
    private final CanvasController controller;
    private final Paint drawPaint;
    private final Paint bitmapPaint;
    private Paint backgroundPaint;
    private CanvasTapListener tapListener;
    private ButtonClickListener buttonListener;
    private Bitmap frameImage;
    /**
     * When set, it is drawn in place of frameImage.
     */
    private Bitmap overlay;
    private Bitmap plus;
    private Point screenSize;
    private int frameId;
    /**
     * One [x, y] per window, in frame-image pixels, taken from FrameDrawables for frameId.
     * layoutFrame refreshes it.
     */
    private float[][] slotPositions;
    private int photoCount;
    private boolean drawMode;
    private boolean touchEnabled;
    private Path currentPath;
    /**
     * The slot whose "+" was under ACTION_DOWN, or -1 if there was none.
     */
    private int pressedSlot;

    public CollageCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.items = new ArrayList<>();
        this.filledSlots = new ArrayList<>();
        this.strokes = new ArrayList<>();
        this.undoneStrokes = new ArrayList<>();
        this.controller = new CanvasController(context, this);
        this.drawPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.drawPaint.setStyle(Paint.Style.STROKE);
        this.drawPaint.setStrokeCap(Paint.Cap.ROUND);
        this.drawPaint.setStrokeJoin(Paint.Join.ROUND);
        this.drawPaint.setStrokeWidth(10.0f);
        // Filtering smooths the frame bitmap when it is scaled into frameRect.
        this.bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        // The activity's photo counter starts at 1 and may save only once it exceeds this count,
        // which the first added photo raises it past.
        this.photoCount = 1;
        this.touchEnabled = true;
    }

    public void setOnTapListener(CanvasTapListener listener) {
        this.tapListener = listener;
    }

    public void setOnButtonClickListener(ButtonClickListener listener) {
        this.buttonListener = listener;
    }

    /**
     * The colour of the strokes drawn from now on.
     */
    public void setPaintColor(int color) {
        this.drawPaint.setColor(color);
    }

    /**
     * The width, in pixels, of the strokes drawn from now on.
     */
    public void setStrokeWidth(int size) {
        this.drawPaint.setStrokeWidth(size);
    }

    public void setFrameImage(Bitmap frame) {
        this.frameImage = frame;
        invalidate();
    }

    /**
     * Switches to another frame; its textured overlay is set again by setTexturedFrame.
     */
    public void setFrame(Bitmap frame, int frameId) {
        this.frameImage = frame;
        this.frameId = frameId;
        // Without this, the old frame's texture would still be drawn over the new frame.
        this.overlay = null;
        // layoutFrame reads screenSize and plus, so setFrame works only after initSlots has run.
        layoutFrame();
        invalidate();
    }

    public Bitmap getImage() {
        return this.frameImage;
    }

    public void initSlots(int frameId, Bitmap plus, Point screenSize) {
        this.frameId = frameId;
        this.plus = plus;
        this.screenSize = screenSize;
        layoutFrame();
        invalidate();
    }

    /**
     * Fits the frame image at its own shape into the screen less the toolbar room above and
     * below, centred, and looks up the frame's window positions once for drawing and taps.
     */
    private void layoutFrame() {
        float margin = TOOLBAR_MARGIN_DP * getResources().getDisplayMetrics().density;
        // Take a 1080x1920 screen at density 3, so margin is 168, and a 1000x1500 frame. The scale
        // is min(1.08, 1584/1500 = 1.056) = 1.056, which draws the frame 1056x1584 on screen.
        float scale = Math.min(this.screenSize.x / (float) this.frameImage.getWidth(), (this.screenSize.y - 2.0f * margin) / this.frameImage.getHeight());
        float left = (this.screenSize.x - this.frameImage.getWidth() * scale) / 2.0f;
        // Centring uses the full height. When the height limits the fit, top equals the margin
        // (168 in the example), so the frame sits between the toolbar bands; left comes out as 12.
        float top = (this.screenSize.y - this.frameImage.getHeight() * scale) / 2.0f;
        // Right and bottom mirror left and top, so the rectangle is symmetric about the screen
        // centre.
        this.frameRect.set(left, top, this.screenSize.x - left, this.screenSize.y - top);
        this.slotPositions = new FrameDrawables().getSlotPositions(this.frameId);
    }

    /**
     * The textured frame, drawn instead of the plain frame image.
     */
    public void setTexturedFrame(Bitmap overlay) {
        this.overlay = overlay;
        invalidate();
    }

    public ArrayList<Object> getItems() {
        return this.items;
    }

    public void clearItems() {
        this.items.clear();
        this.filledSlots.clear();
        invalidate();
    }

    public void addItem(Object item) {
        this.items.add(item);
        invalidate();
    }

    /**
     * Adds the item as a free sticker, not a photo in a window.
     */
    public void addSticker(StickerItem item) {
        item.setSticker(true);
        addItem(item);
    }

    private StickerItem lastItem() {
        // Expects a non-empty list of StickerItems; an empty list throws
        // IndexOutOfBoundsException.
        return (StickerItem) this.items.get(this.items.size() - 1);
    }

    /**
     * Places the last added item. A photo (clipPath given) is clipped to its window, centred on
     * bounds' top-left corner (the window's centre) and scaled to cover the window; another item is
     * centred in bounds at its own size.
     */
    public void setItemBounds(Context context, RectF bounds, Path clipPath) {
        StickerItem item = lastItem();
        item.setClipPath(clipPath);
        if (clipPath == null) {
            item.setPlacement(new ItemPlacement(bounds.centerX(), bounds.centerY(), 1.0f, 0.0f));
        } else {
            RectF window = new RectF();
            clipPath.computeBounds(window, true);
            // Taking the larger ratio makes the photo cover the whole window. A 200x100 window
            // over a 400x400 bitmap gives max(0.5, 0.25) = 0.5, so the photo is 200x200 and the
            // part above and below the window is clipped.
            float scale = Math.max(window.width() / item.getBitmap().getWidth(), window.height() / item.getBitmap().getHeight());
            item.setPlacement(new ItemPlacement(bounds.left, bounds.top, scale, 0.0f));
        }
        invalidate();
    }

    /**
     * Marks window slot (0-based) as holding a photo, so it shows no "+" any more.
     */
    public void setItemSlot(int slot) {
        // Nothing stops a slot being added twice; readers use contains, so a repeat changes
        // nothing.
        this.filledSlots.add(slot);
        invalidate();
    }

    public void setPhotoCount(int count) {
        this.photoCount = count;
    }

    public int getPhotoCount() {
        return this.photoCount;
    }

    /**
     * In draw mode a touch draws a stroke instead of moving items.
     */
    public void setDrawMode(boolean drawMode) {
        this.drawMode = drawMode;
    }

    public void undoDrawing() {
        if (!this.strokes.isEmpty()) {
            // Moving the stroke rather than dropping it lets redoDrawing bring back the same path
            // and paint.
            this.undoneStrokes.add(this.strokes.remove(this.strokes.size() - 1));
            invalidate();
        }
    }

    public void redoDrawing() {
        if (!this.undoneStrokes.isEmpty()) {
            // Redo takes the stroke undone most recently.
            this.strokes.add(this.undoneStrokes.remove(this.undoneStrokes.size() - 1));
            invalidate();
        }
    }

    /**
     * Removes the item from the canvas.
     */
    public void removeItem(Object item) {
        this.items.remove(item);
        invalidate();
    }

    public ItemPlacement getPlacement(Object item) {
        return ((StickerItem) item).getPlacement();
    }

    /**
     * Centres the last added item on the frame at its own size. The frame's place on screen is
     * known here, so center (true from every caller) and imageSize (the frame image's size) add
     * nothing.
     */
    public void centerSticker(Context context, boolean center, int[] imageSize) {
        lastItem().setPlacement(new ItemPlacement(this.frameRect.centerX(), this.frameRect.centerY(), 1.0f, 0.0f));
        invalidate();
    }

    /**
     * Tiles the texture over the whole canvas, behind everything.
     */
    public void setBackgroundTexture(int resId) {
        // The texture is decoded again on every call.
        Bitmap tile = BitmapFactory.decodeResource(getResources(), resId);
        this.backgroundPaint = new Paint();
        // REPEAT on both axes tiles the texture over a canvas of any size; onDraw paints it first.
        this.backgroundPaint.setShader(new BitmapShader(tile, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        invalidate();
    }

    /**
     * With false the canvas drops the gesture in progress (such as the tap that closed a dialog
     * over it); the next finger down takes touches again.
     */
    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    private static boolean isPhoto(Object item) {
        return !((StickerItem) item).isSticker();
    }

    /**
     * The "+" centred on a slot position, in view pixels.
     */
    private RectF plusRect(float[] position) {
        // Slot coordinates are frame-image pixels scaled by the frameRect width over the image
        // width. A slot at x = 500 on a 1000-pixel image, in a 1056-pixel rectangle starting at
        // 12, lands at 12 + 528 = 540.
        float x = this.frameRect.left + position[0] * this.frameRect.width() / this.frameImage.getWidth();
        float y = this.frameRect.top + position[1] * this.frameRect.height() / this.frameImage.getHeight();
        // The "+" keeps its bitmap size and does not scale with the frame.
        return new RectF(x - this.plus.getWidth() / 2.0f, y - this.plus.getHeight() / 2.0f, x + this.plus.getWidth() / 2.0f, y + this.plus.getHeight() / 2.0f);
    }

    /**
     * The empty slot whose "+" holds the point, or -1.
     */
    private int emptySlotAt(float x, float y) {
        float[][] positions = this.slotPositions;
        for (int i = 0; i < positions.length; i++) {
            // Filled slots are skipped, so a window that has a photo no longer answers taps on its
            // old "+" area.
            if (!this.filledSlots.contains(i) && plusRect(positions[i]).contains(x, y)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Layer order is background, photos, frame or overlay, "+" markers, stickers, strokes. The
        // frame therefore sits over the photos, and stickers and drawing sit over the frame.
        if (this.backgroundPaint != null) {
            canvas.drawPaint(this.backgroundPaint);
        }
        for (Object item : this.items) {
            if (isPhoto(item)) {
                ((StickerItem) item).draw(canvas);
            }
        }
        // With a null source rectangle the whole bitmap is stretched into frameRect.
        canvas.drawBitmap(this.overlay != null ? this.overlay : this.frameImage, null, this.frameRect, this.bitmapPaint);
        float[][] positions = this.slotPositions;
        for (int i = 0; i < positions.length; i++) {
            if (!this.filledSlots.contains(i)) {
                canvas.drawBitmap(this.plus, null, plusRect(positions[i]), null);
            }
        }
        for (Object item : this.items) {
            if (!isPhoto(item)) {
                ((StickerItem) item).draw(canvas);
            }
        }
        for (Pair<Path, Paint> stroke : this.strokes) {
            canvas.drawPath(stroke.first, stroke.second);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // While touch is disabled, every event before the next ACTION_DOWN is refused. That down
        // turns touch back on and is then handled normally.
        if (!this.touchEnabled) {
            if (action != MotionEvent.ACTION_DOWN) {
                return false;
            }
            this.touchEnabled = true;
        }
        if (this.drawMode) {
            if (action == MotionEvent.ACTION_DOWN) {
                // Each stroke gets a new Path and a copy of the paint, so later colour or width
                // changes leave it as it is.
                this.currentPath = new Path();
                this.currentPath.moveTo(event.getX(), event.getY());
                this.strokes.add(new Pair<>(this.currentPath, new Paint(this.drawPaint)));
                // Starting a stroke drops the redo history.
                this.undoneStrokes.clear();
            } else if (action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
                // event.getX and getY read the first pointer only, so other fingers do not extend
                // the path.
                this.currentPath.lineTo(event.getX(), event.getY());
            }
            invalidate();
            return true;
        }
        // A "+" is tapped when the finger goes down and up on it.
        if (action == MotionEvent.ACTION_DOWN) {
            // -1 when the down missed every empty "+".
            this.pressedSlot = emptySlotAt(event.getX(), event.getY());
        } else if (action == MotionEvent.ACTION_UP && this.pressedSlot >= 0 && emptySlotAt(event.getX(), event.getY()) == this.pressedSlot) {
            this.buttonListener.onFrameItemSelected(this.frameId, this.pressedSlot + 1);
        }
        // The controller still gets the event after a "+" tap, so an item under the finger can be
        // grabbed as well.
        return this.controller.onTouchEvent(event);
    }

    /**
     * The item under the point: stickers and texts (drawn over the photos) first, the topmost
     * first; null when there is none.
     */
    @Override
    public Object getItemAt(TouchPoints touch) {
        // Pass 0 checks only stickers and pass 1 only photos, so a sticker over a photo wins even
        // when the photo was added later.
        for (int pass = 0; pass < 2; pass++) {
            for (int i = this.items.size() - 1; i >= 0; i--) {
                StickerItem item = (StickerItem) this.items.get(i);
                // The hit test uses the touch's centre, not each finger on its own.
                if (isPhoto(item) == (pass == 1) && item.contains(touch.getCenterX(), touch.getCenterY())) {
                    return item;
                }
            }
        }
        return null;
    }

    @Override
    public void copyPlacement(Object obj, ItemPlacement placement) {
        placement.set(((StickerItem) obj).getPlacement());
    }

    /**
     * Selects the item (none for null).
     */
    @Override
    public void selectItem(Object obj, TouchPoints touch) {
        for (Object item : this.items) {
            ((StickerItem) item).setSelected(item == obj);
        }
        invalidate();
    }

    @Override
    public boolean moveItem(Object obj, ItemPlacement placement, TouchPoints touch) {
        StickerItem item = (StickerItem) obj;
        // A locked item never moves; the controller ignores the false.
        if (item.locked) {
            return false;
        }
        if (!item.scalable) {
            // An item that cannot scale keeps its scale but still takes the new centre and angle.
            placement.scale = item.getPlacement().scale;
        }
        // The item's own placement object is changed in place.
        item.getPlacement().set(placement);
        invalidate();
        return true;
    }

    /**
     * A double tap: reports the item under it (or null) with a copy of the point.
     */
    @Override
    public void onDoubleTap(Object obj, TouchPoints touch) {
        TouchPoints point = new TouchPoints();
        // The copy keeps the listener's point from changing when the controller refills its
        // TouchPoints on the next event.
        point.copyFrom(touch);
        // tapListener must be set first, or a double tap throws NullPointerException.
        this.tapListener.showStickerOptions(obj, point, this.items.indexOf(obj));
    }
}
