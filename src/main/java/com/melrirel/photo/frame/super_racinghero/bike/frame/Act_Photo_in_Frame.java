/*
 * Runs the collage editor screen: a frame bitmap is shown in a CollageCanvasView, the user taps a
 * frame slot to pick a photo, and can add stickers, text, freehand drawing and a textured frame
 * layer before the rendered canvas is saved as a PNG. Slot points and outline paths come from
 * FrameDrawables in frame-image pixels. mapToCanvasRect turns them into screen space and stores
 * scaleX and scaleY, which the path-building loops read afterwards, so it has to run first.
 * onFrameItemSelected records the 1-based selectedPosition before the picker opens, and
 * showStickerOptions records selectedSticker and touchPoint for a later replace. Tool panels are
 * views switched between visible and gone, and each back press closes one of them before the
 * activity itself closes.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.photo.shape.collage.maker.bitmap.BitmapLoader;
import yuku.ambilwarna.AmbilWarnaDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

/**
 * The activity is its own click handler and also the listener that the canvas, the frame thumbnail
 * strip and the adapters call back into; the overridden callbacks below are those entry points.
 */
public class Act_Photo_in_Frame extends Activity implements View.OnClickListener, CanvasTapListener, ButtonClickListener, FrameSelectionListener {
    /**
     * Shared by all instances; onCreate points it at AppConstants.effectsDirectory and creates the
     * folder if it is missing.
     */
    private static File effectsDir;
    private ImageView stickerEmojiView;
    private ImageView stickerLoveView;
    private ImageView stickerFlowerView;
    private ImageView stickerComicView;
    Bitmap frameBitmap;
    boolean imageChanged;
    String currentPath;
    private Bitmap initialFrameBitmap;
    /**
     * 1-based slot number taken from onFrameItemSelected; addPhotoToSlot and replacePhoto subtract
     * one to index the slot arrays, so a value of 0 would index row -1.
     */
    private int selectedPosition;
    private FrameDrawables frameDrawables;
    private LinearLayout filterContainer;
    private EditText textInput;
    private String fontPath;
    private TextItem currentTextItem;
    boolean isSecondaryColor;
    private View textureContainer;
    private View drawContainer;
    int brushSize;
    private View frameContainer;
    StickerItem selectedSticker;
    private LinearLayout textEditContainer;
    private LinearLayout textOptionsContainer;
    private View stickerContainer;
    /**
     * Screen-per-frame-pixel factors written by mapToCanvasRect and read by the clip-path loops,
     * so they hold whatever the last mapping computed.
     */
    private float scaleX;
    private float scaleY;
    private Point screenSize;
    /**
     * Used both as the frame choice and as the drawable resource id passed to
     * decodeResourceBitmap; 0 means no frame image is decoded in onCreate.
     */
    private int frameIndex;
    /**
     * Texture drawable that fills the frame's opaque pixels; chosen at random in onCreate and
     * reused on every frame change.
     */
    private int textureResId;
    private float density;
    private SeekBar drawSizeSeekBar;
    /**
     * Touch location saved by showStickerOptions for a photo; replacePhoto tests whether its
     * centre lies inside the photo's clip path.
     */
    private TouchPoints touchPoint;
    /**
     * Read from the launching intent only when a "frame" extra is present, then handed to
     * FrameThumbnails to fill the frame strip.
     */
    private int frameType;
    CollageCanvasView collageView;
    TextBackgroundAdapter textBackgroundAdapter;
    Context context;
    private InterstitialAd interstitialAd;
    ImageView keyboardButton;
    ImageView typefaceButton;
    ImageView colorButton;
    ImageView texturesButton;
    ImageView alignButton;
    ImageView doneButton;
    StyledEditText textEditText;
    Dialog textDialog;
    GridView fontGrid;
    TextColorAdapter textColorAdapter;
    GridView colorGrid;
    FontAdapter fontAdapter;
    GridView colorGridSecondary;
    LinearLayout colorsContainer;
    private SeekBar alphaSeekBar;
    int textBackgroundColor;
    private GridView stickerGrid;
    StickerAdapter stickerAdapter;
    private Dialog stickerDialog;
    int currentMode;
    boolean isModified;
    /**
     * When true, onTextureSelected changes the canvas background instead of adding a sticker.
     */
    boolean isBackgroundMode;
    private ArrayList<Object> itemHistory;
    private String[] sampleTexts;
    String[] fontPaths;
    /**
     * Starts at 1 and grows by one for each photo placed by addPhotoToSlot; the save button
     * compares it with the view's photo count.
     */
    private int photoCounter;

    /**
     * Field defaults are set here, before onCreate runs. fontPaths holds 38 asset paths, with
     * mixed .ttf, .TTF and .otf endings kept exactly as the asset names are.
     */
    public Act_Photo_in_Frame() {
        this.currentMode = 1;
        this.isModified = true;
        this.isBackgroundMode = false;
        this.itemHistory = new ArrayList<>();
        this.sampleTexts = new String[]{"Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd",
                "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd",
                "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd",
                "Abcd", "Abcd"};
        this.fontPaths = new String[]{"fonts/fontstar1.ttf", "fonts/fontstar2.ttf", "fonts/fontstar3.TTF", "fonts/fontstar4.ttf",
                "fonts/fontstar5.ttf", "fonts/fontstar6.ttf", "fonts/fontstar7.ttf", "fonts/fontstar8.ttf",
                "fonts/fontstar9.TTF", "fonts/fontstar10.ttf", "fonts/fontstar11.ttf", "fonts/fontstar12.ttf",
                "fonts/fontstar13.ttf", "fonts/fontstar14.TTF", "fonts/fontstar15.ttf", "fonts/fontstar16.ttf",
                "fonts/fontstar17.ttf", "fonts/fontstar18.TTF", "fonts/fontstar19.ttf", "fonts/fontstar20.TTF",
                "fonts/fontstar21.TTF", "fonts/fontstar22.ttf", "fonts/fontstar23.ttf", "fonts/fontstar24.ttf",
                "fonts/fontstar25.ttf", "fonts/fontstar26.ttf", "fonts/fontstar27.TTF", "fonts/fontstar28.ttf",
                "fonts/fontstar29.ttf", "fonts/fontstar30.TTF", "fonts/fontstar31.TTF", "fonts/fontstar32.ttf",
                "fonts/fontstar33.ttf", "fonts/fontstar34.otf", "fonts/fontstar35.ttf", "fonts/fontstar36.ttf",
                "fonts/fontstar37.otf", "fonts/fontstar38.ttf"};
        this.photoCounter = 1;
    }

    /**
     * A new Random is made on each call. An empty array makes nextInt(0) throw
     * IllegalArgumentException.
     */
    public static int pickRandom(int[] array) {
        return array[new Random().nextInt(array.length)];
    }

    /**
     * Decodes a drawable as RGB_565 with dithering. With loadHighRes set, inScaled lets the
     * decoder scale for screen density; without it the bitmap keeps the resource's own pixel size.
     */
    private Bitmap decodeResourceBitmap(int resId, boolean loadHighRes) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        if (loadHighRes) {
            options.inScaled = true;
        } else {
            options.inScaled = false;
        }
        return BitmapFactory.decodeResource(getResources(), resId, options);
    }

    /**
     * Aaadis mirrors left to right (x scaled by -1) and Ubhais mirrors top to bottom (y scaled by
     * -1). Any other value, null included, returns the same bitmap object without copying it.
     */
    public static Bitmap flipBitmap(Bitmap bitmap, FlipDirection direction) {
        Matrix matrix = new Matrix();
        if (direction == FlipDirection.Aaadis) {
            matrix.preScale(-1.0f, 1.0f);
        } else if (direction != FlipDirection.Ubhais) {
            return bitmap;
        } else {
            matrix.preScale(1.0f, -1.0f);
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * A view that has not been measured is measured and then laid out at the origin with its
     * measured size; a measured view is drawn at its current bounds. In both cases the bitmap
     * takes the view's size, so a zero width or height makes Bitmap.createBitmap throw.
     */
    public static Bitmap getBitmapFromView(View view) {
        Bitmap returnedBitmap;
        if (view.getMeasuredHeight() <= 0) {
            view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            returnedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(returnedBitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(canvas);
        } else {
            returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(returnedBitmap);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(canvas);
        }
        return returnedBitmap;
    }

    /**
     * Display.getSize only exists from API 13, so a NoSuchMethodError on older devices falls back
     * to the deprecated getWidth and getHeight.
     */
    @SuppressLint({"NewApi"})
    @Deprecated
    private static Point getDisplaySize(Display display) {
        Point point = new Point();
        try {
            display.getSize(point);
        } catch (NoSuchMethodError e) {
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }

    /**
     * A detached view has no window token, and then the keyboard is not hidden.
     */
    public static void hideKeyboard(Context context, View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Places the picked image in the slot chosen by selectedPosition. The slot's point is mapped
     * to screen space, and the slot outline is scaled into a clip path that the view receives with
     * the new photo item.
     */
    void addPhotoToSlot(String imagePath) {
        float[][] frameMapping = this.frameDrawables.getSlotPositions(this.frameIndex);
        float[][][] pathPoints = FrameDrawables.getSlotPaths(this.frameIndex);
        Path clipPath = new Path();
        boolean isFirstPoint = true;
        float s1 = frameMapping[this.selectedPosition - 1][0];
        float t1 = frameMapping[this.selectedPosition - 1][1];
        // Left equals right and top equals bottom, so this is a zero-size rect sitting on the slot
        // point in frame-image pixels.
        RectF originalRect = new RectF(s1 - 0.0f, t1 - 0.0f, s1 + 0.0f, t1 + 0.0f);
        Bitmap stickerBitmap = BitmapLoader.decodeScaledBitmap(this, this.screenSize.x, this.screenSize.y, true, null, imagePath);
        // Must run before the path loop below, because it sets scaleX and scaleY for the current
        // screen and frame image.
        RectF scaledRect = mapToCanvasRect(this.screenSize, originalRect);
        float[][] path = pathPoints[this.selectedPosition - 1];
        // First point starts the outline, the rest extend it
        for (int index = 0; index < path.length; index++) {
            if (isFirstPoint) {
                // Each outline point is scaled and then shifted by the frame's top-left. With
                // scaleX 2, scaleY 1.5, frameRect at (10, 20), the point (100, 40) becomes (210,
                // 80).
                clipPath.moveTo((path[index][0] * this.scaleX) + this.collageView.frameRect.left, (path[index][1] * this.scaleY) + this.collageView.frameRect.top);
                isFirstPoint = false;
            } else {
                clipPath.lineTo((path[index][0] * this.scaleX) + this.collageView.frameRect.left, (path[index][1] * this.scaleY) + this.collageView.frameRect.top);
            }
        }
        StickerItem newSticker = new StickerItem(stickerBitmap, getResources());
        newSticker.setSourceRect(originalRect);
        // Marking the item as a photo rather than a sticker is what applyFrameLayout and
        // showStickerOptions test to tell photos from stickers.
        newSticker.setSticker(false);
        newSticker.setImagePath(imagePath);
        newSticker.setSelected(false);
        this.collageView.addItem(newSticker);
        this.collageView.setItemBounds(getBaseContext(), scaledRect, clipPath);
        this.collageView.setItemSlot(this.selectedPosition - 1);
        // Post-increment: the first photo passes 1 to the view and leaves photoCounter at 2.
        this.collageView.setPhotoCount(this.photoCounter++);
    }

    /**
     * Swaps the photo under the saved touch point for a newly decoded image, keeping the old
     * item's placement where one is found. The new item gets the given clip path and the scaled
     * rect of selectedPosition's slot.
     */
    void replacePhoto(String stickerPath, Path clippedPath, Object selectedItem) {
        float[][] frameMapping = this.frameDrawables.getSlotPositions(this.frameIndex);
        float s = frameMapping[this.selectedPosition - 1][0];
        float t = frameMapping[this.selectedPosition - 1][1];
        RectF originalRect = new RectF(s - 0.0f, t - 0.0f, s + 0.0f, t + 0.0f);
        Bitmap stickerBitmap = BitmapLoader.decodeScaledBitmap(this, this.screenSize.x, this.screenSize.y, true, null, stickerPath);
        RectF scaledRect = mapToCanvasRect(this.screenSize, originalRect);
        Region clipRegion = new Region();
        RectF clipBounds = new RectF();
        clippedPath.computeBounds(clipBounds, true);
        // Region.setPath needs a clip region, so the path's own bounds, truncated to ints, are
        // used; the region then matches the path's filled area.
        clipRegion.setPath(clippedPath, new Region((int) clipBounds.left, (int) clipBounds.top, (int) clipBounds.right, (int) clipBounds.bottom));
        int i = 0;
        while (i < frameMapping.length) {
            // The test does not depend on i. A replacement happens only when the touch centre lies
            // inside the region; otherwise nothing is removed or added.
            if (clipRegion.contains((int) this.touchPoint.getCenterX(), (int) this.touchPoint.getCenterY())) {
                StickerItem newSticker = new StickerItem(stickerBitmap, getResources());
                newSticker.setSourceRect(originalRect);
                // The placement is read from the old item, or from the view's record for it, before
                // the old item is removed. It is put on the new photo after that photo is added.
                ItemPlacement savedPlacement = ((StickerItem) selectedItem).getPlacement();
                if (savedPlacement == null) {
                    savedPlacement = this.collageView.getPlacement(selectedItem);
                }
                // The old item leaves the view's item list before the new one is added, so the
                // slot never holds both.
                this.collageView.getItems().remove(selectedItem);
                newSticker.setImagePath(stickerPath);
                newSticker.setSticker(false);
                newSticker.setSelected(false);
                this.collageView.addItem(newSticker);
                this.collageView.setItemBounds(getBaseContext(), scaledRect, clippedPath);
                if (savedPlacement != null) {
                    newSticker.setPlacement(savedPlacement);
                }
                break;
            } else {
                i++;
            }
        }
    }

    /**
     * Hands the bitmap to SaveCollageTask, which gets this activity both as context and as its
     * second argument.
     */
    private void saveBitmapAsync(Bitmap finalBitmap) {
        new SaveCollageTask(this, this, finalBitmap).execute();
    }

    private void setupTextListeners() {
        this.textInput.addTextChangedListener(new TextChangeWatcher(this));
        this.textInput.setOnFocusChangeListener(new FocusLossListener(this));
    }

    /**
     * Uses the window token of the bottom text field textInput, not the dialog's text field.
     */
    final void hideTextKeyboard() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.textInput.getWindowToken(), 0);
    }

    @SuppressLint("InflateParams")
    private void populateFilterList() {
        // Old rows are removed so that calling this again does not add the textures twice.
        if (this.filterContainer != null) {
            this.filterContainer.removeAllViews();
        }
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < FrameDrawables.textures.length; i++) {
            RelativeLayout filterLayout = (RelativeLayout) inflater.inflate(R.layout.d001234, null);
            // The row's id is its index in FrameDrawables.textures, which is the only per-row
            // value the shared click listener can tell apart.
            filterLayout.setId(i);
            filterLayout.setOnClickListener(new ColorButtonClickListener(this));
            ((ImageView) filterLayout.findViewById(R.id.item_imageview2)).setImageResource(FrameDrawables.textures[i]);
            this.filterContainer.addView(filterLayout);
        }
    }

    /**
     * Built from display metrics; onCreate takes screenSize from getDisplaySize instead.
     */
    final Point getScreenSize() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        return new Point(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    /**
     * Request code 100 is the case in onActivityResult that reads the "path" extra and starts
     * LoadImageTask.
     */
    private void launchImagePicker() {
        startActivityForResult(new Intent(this, ImagePickerActivity.class), 100);
    }

    /**
     * Moves the existing photos into the new frame's slots in list order. Stickers, text and
     * photos beyond the slot count are not put back: with three photos and a frame of two paths,
     * the first two land in slots 0 and 1 and the third is dropped.
     */
    private void applyFrameLayout(int frameId) {
        float[][] allSlots = this.frameDrawables.getSlotPositions(frameId);
        float[][][] allPaths = FrameDrawables.getSlotPaths(frameId);
        // The items are copied before clearItems, so the loop still sees them after the view's
        // list is emptied.
        ArrayList<Object> stickerList = new ArrayList<>(this.collageView.getItems());
        this.collageView.clearItems();
        int slotIndex = 0;
        for (Object item : stickerList) {
            if ((item instanceof StickerItem) && !((StickerItem) item).isSticker()) {
                StickerItem sticker = (StickerItem) item;
                // The limit is the number of outline paths, and allSlots is indexed with the same
                // value, so the slot positions need at least as many rows.
                if (slotIndex < allPaths.length) {
                    float s = allSlots[slotIndex][0];
                    float t = allSlots[slotIndex][1];
                    // Called before the path loop so scaleX and scaleY match the new frame image.
                    RectF scaledRect = mapToCanvasRect(this.screenSize, new RectF(s - 0.0f, t - 0.0f, s + 0.0f, t + 0.0f));
                    Path clipPath = new Path();
                    boolean isFirstPoint = true;
                    float[][] path = allPaths[slotIndex];
                    for (int i = 0; i < path.length; i++) {
                        if (isFirstPoint) {
                            clipPath.moveTo((path[i][0] * this.scaleX) + this.collageView.frameRect.left, (path[i][1] * this.scaleY) + this.collageView.frameRect.top);
                            isFirstPoint = false;
                        } else {
                            clipPath.lineTo((path[i][0] * this.scaleX) + this.collageView.frameRect.left, (path[i][1] * this.scaleY) + this.collageView.frameRect.top);
                        }
                    }
                    sticker.setSourceRect(scaledRect);
                    sticker.setSelected(false);
                    this.collageView.addItem(sticker);
                    this.collageView.setItemBounds(getBaseContext(), scaledRect, clipPath);
                    this.collageView.setItemSlot(slotIndex);
                    this.collageView.invalidate();
                    // Only placed photos advance the index, so slots are filled without gaps.
                    slotIndex++;
                }
            }
        }
    }

    private String colorToHex(int selectedColor) {
        // Alpha is kept, and %06X only sets a minimum width. Opaque red (-65536, 0xFFFF0000)
        // becomes "#FFFF0000", not "#FF0000".
        return String.format("#%06X", selectedColor);
    }

    // Maps a rect in frame-image coordinates onto the screen and stores the scale factors
    public RectF mapToCanvasRect(Point point, RectF originalRect) {
        // Scales are the room left between the frame margins divided by the frame image size. With
        // a 1080x1920 screen, frameRect at (40, 100) and a 500x860 image, the room is 1000x1720
        // and both scales are 2.0, so a point at (100, 200) gets left 240 and top 500.
        RectF mappedRect = new RectF();
        Bitmap image = this.collageView.getImage();
        float screenWidth = point.x;
        float screenHeight = point.y;
        int imageHeight = image.getHeight();
        int imageWidth = image.getWidth();
        // The frame's left and top offsets are taken off both sides, and the results are truncated
        // to ints before dividing.
        int availableHeight = (int) (screenHeight - this.collageView.frameRect.top * 2.0f);
        int availableWidth = (int) (screenWidth - this.collageView.frameRect.left * 2.0f);
        float heightScale = availableHeight * 1.0f / imageHeight;
        float widthScale = availableWidth * 1.0f / imageWidth;
        // Side effect that the clip-path loops in addPhotoToSlot and applyFrameLayout rely on.
        this.scaleX = widthScale;
        this.scaleY = heightScale;
        float left = originalRect.left;
        float right = originalRect.right;
        float top = originalRect.top;
        float bottom = originalRect.bottom;
        mappedRect.set(left * widthScale + this.collageView.frameRect.left, top * heightScale + this.collageView.frameRect.top,
                widthScale * right + this.collageView.frameRect.right, heightScale * bottom + this.collageView.frameRect.bottom);
        return mappedRect;
    }

    /**
     * Draw mode is switched off on every press. Only one panel closes per press, checked in this
     * fixed order, and the activity finishes only when none is showing. isShown is false for an
     * INVISIBLE (4) panel as well as a GONE (8) one.
     */
    private void handleBackPress() {
        this.collageView.setDrawMode(false);
        if (this.textEditContainer.isShown()) {
            this.textEditContainer.setVisibility(8);
        } else if (this.drawContainer.isShown()) {
            this.drawContainer.setVisibility(8);
        } else if (this.textureContainer.isShown()) {
            this.textureContainer.setVisibility(8);
        } else if (this.stickerContainer.isShown()) {
            this.stickerContainer.setVisibility(8);
        } else if (this.textOptionsContainer.isShown()) {
            this.textOptionsContainer.setVisibility(8);
        } else if (this.frameContainer.isShown()) {
            this.frameContainer.setVisibility(8);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Draws the view at its current size into a new ARGB bitmap. Before layout the size is 0, and
     * createBitmap then throws IllegalArgumentException.
     */
    private Bitmap captureCollage() {
        Bitmap collageBitmap = Bitmap.createBitmap(this.collageView.getWidth(), this.collageView.getHeight(), Bitmap.Config.ARGB_8888);
        this.collageView.draw(new Canvas(collageBitmap));
        return collageBitmap;
    }

    /**
     * A new full-screen dialog is built on every call, and the button, grid and seek bar fields
     * are pointed at that dialog's views. The soft keyboard is forced open at the end.
     */
    private void showTextDialog() {
        this.textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.textDialog.setContentView(R.layout.d001326);
        this.textDialog.setCancelable(true);
        this.textDialog.setCanceledOnTouchOutside(true);
        this.textDialog.show();
        ViewGroup.LayoutParams relativeParams = ((RelativeLayout) this.textDialog.findViewById(R.id.main_text_relative2)).getLayoutParams();
        // The panel height is half of PhotoFrameApp.screenHeight.
        relativeParams.height = PhotoFrameApp.screenHeight / 2;
        this.keyboardButton = (ImageView) this.textDialog.findViewById(R.id.main_text_img_kb);
        this.typefaceButton = (ImageView) this.textDialog.findViewById(R.id.main_text_img_typeface);
        this.colorButton = (ImageView) this.textDialog.findViewById(R.id.main_text_img_color);
        this.texturesButton = (ImageView) this.textDialog.findViewById(R.id.main_text_img_textures);
        this.alignButton = (ImageView) this.textDialog.findViewById(R.id.main_text_img_align);
        this.doneButton = (ImageView) this.textDialog.findViewById(R.id.main_text_img_done);
        this.textEditText = (StyledEditText) this.textDialog.findViewById(R.id.main_text_edittext);
        this.fontGrid = (GridView) this.textDialog.findViewById(R.id.main_text_gridView);
        this.colorGrid = (GridView) this.textDialog.findViewById(R.id.main_text_gv_colors);
        this.colorGridSecondary = (GridView) this.textDialog.findViewById(R.id.main_text_colors2);
        this.colorsContainer = (LinearLayout) this.textDialog.findViewById(R.id.linearColors1);
        this.alphaSeekBar = (SeekBar) this.textDialog.findViewById(R.id.main_text_seekbar);
        // Text starts centred; AlignCycleClickListener changes the alignment afterwards.
        this.textEditText.setGravity(Gravity.CENTER);
        this.alphaSeekBar.setOnSeekBarChangeListener(new AlphaSeekBarListener(this));
        this.doneButton.setOnClickListener(new TextDoneClickListener(this));
        this.texturesButton.setOnClickListener(new TexturesTabClickListener(this));
        this.alignButton.setOnClickListener(new AlignCycleClickListener(this));
        this.colorButton.setOnClickListener(new ColorTabClickListener(this));
        this.typefaceButton.setOnClickListener(new TypefaceTabClickListener(this));
        this.keyboardButton.setOnClickListener(new KeyboardToggleClickListener(this));
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * A new dialog and adapter are made on each call. onTextureSelected later reads stickerDialog
     * to close it after a sticker is picked.
     */
    private void showStickerDialog() {
        this.stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.stickerDialog.setContentView(R.layout.sticker_dialog);
        this.stickerDialog.setCancelable(true);
        this.stickerDialog.setCanceledOnTouchOutside(true);
        this.stickerGrid = (GridView) this.stickerDialog.findViewById(R.id.gridViewSticker);
        this.stickerAdapter = new StickerAdapter(this, R.layout.d001285, ColorPalette.stickers, this);
        this.stickerGrid.setAdapter(this.stickerAdapter);
        this.stickerEmojiView = (ImageView) this.stickerDialog.findViewById(R.id.imgview_sticker_emoji);
        this.stickerLoveView = (ImageView) this.stickerDialog.findViewById(R.id.imgview_sticker_love);
        this.stickerFlowerView = (ImageView) this.stickerDialog.findViewById(R.id.imgview_sticker_flower);
        this.stickerComicView = (ImageView) this.stickerDialog.findViewById(R.id.imgview_sticker_comic);
        this.stickerEmojiView.setOnClickListener(new PresetAClickListener(this));
        this.stickerLoveView.setOnClickListener(new PresetBClickListener(this));
        this.stickerFlowerView.setOnClickListener(new PresetCClickListener(this));
        this.stickerComicView.setOnClickListener(new PresetDClickListener(this));
        this.stickerDialog.show();
    }

    /**
     * When no ad is ready the call only starts a load and returns, so nothing is shown on that
     * press.
     */
    final void showAdOrLoad() {
        if (this.interstitialAd == null || !this.interstitialAd.isLoaded()) {
            loadInterstitialAd();
            return;
        }
        this.interstitialAd.show();
    }

    /**
     * Expects interstitialAd to exist already; onCreate creates it before the first call. Requests
     * are tagged as child-directed.
     */
    final void loadInterstitialAd() {
        if (!this.interstitialAd.isLoaded()) {
            this.interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        }
    }

    // Fills the frame's opaque area with a repeated texture
    protected Bitmap createTexturedMask(int texturesId) {
        // Tiles the texture over a bitmap the size of the frame image and clears every pixel where
        // the frame pixel is exactly 0. A transparent pixel with nonzero colour bits is not 0, so
        // it keeps its texture.
        Bitmap bitmap = this.collageView.getImage();
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        BitmapDrawable tileDrawable = (BitmapDrawable) getResources().getDrawable(texturesId);
        tileDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        Bitmap tiledBitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas tiledCanvas = new Canvas(tiledBitmap);
        tileDrawable.setBounds(rect);
        tileDrawable.draw(tiledCanvas);
        // Two int arrays of width times height are held at once; a 1000x1500 frame needs 1,500,000
        // ints each.
        int bitmapSize = rect.width() * rect.height();
        int[] originalPixels = new int[bitmapSize];
        int[] tiledPixels = new int[bitmapSize];
        bitmap.getPixels(originalPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        tiledBitmap.getPixels(tiledPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        for (int i = 0; i < bitmapSize; i++) {
            if (originalPixels[i] == 0) {
                tiledPixels[i] = 0;
            }
        }
        tiledBitmap.setPixels(tiledPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        return tiledBitmap;
    }

    /**
     * Draws a black blurred copy of the shape under the original, giving a soft shadow around
     * opaque edges. The result is the original's size, so any shadow reaching past the edges is
     * cut off.
     */
    public Bitmap createBlurredShadow(Bitmap original) {
        Bitmap result = Bitmap.createBitmap(original.getWidth(), original.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        Paint maskPaint = new Paint();
        // SOLID keeps the shape fully opaque and adds the blur only outside it, 15 pixels in
        // radius.
        maskPaint.setMaskFilter(new BlurMaskFilter(15.0f, BlurMaskFilter.Blur.SOLID));
        int[] offset = new int[2];
        // extractAlpha writes into offset where the blurred mask's top-left sits relative to the
        // original; the blur grows outward, so these values are usually negative.
        Bitmap shadow = original.extractAlpha(maskPaint, offset);
        Paint shadowPaint = new Paint();
        shadowPaint.setColor(Color.BLACK);
        canvas.drawBitmap(shadow, offset[0], offset[1], shadowPaint);
        shadow.recycle();
        // The original goes on last so it covers the inside of the shadow.
        canvas.drawBitmap(original, 0.0f, 0.0f, null);
        return result;
    }

    /**
     * "color_1" is the brush colour and "color_2" the text colour; isSecondaryColor picks which
     * one to edit. Both use the same default value.
     */
    public void showColorPicker() {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        int color;
        if (this.isSecondaryColor) {
            color = sharedPrefs.getInt("color_2", -845543);
        } else {
            color = sharedPrefs.getInt("color_1", -845543);
        }
        // The picker opens at the stored colour. The chosen value goes to PrefsColorListener
        // together with the preferences.
        new AmbilWarnaDialog(this, color, true, new PrefsColorListener(this, sharedPrefs)).show();
    }

    /**
     * itemIndex becomes the 1-based selectedPosition that addPhotoToSlot uses when the picked
     * photo arrives. Open text and draw panels are closed first.
     */
    @Override
    public void onFrameItemSelected(int frameIndex, int itemIndex) {
        this.selectedPosition = itemIndex;
        this.textEditContainer.setVisibility(8);
        this.drawContainer.setVisibility(8);
        this.collageView.setDrawMode(false);
        launchImagePicker();
    }

    /**
     * The item's string form is used as an asset path in the style of fontPaths;
     * Typeface.createFromAsset throws if no such asset exists.
     */
    @Override
    public void onFontSelected(Object item) {
        this.textEditText.setTypeface(Typeface.createFromAsset(getAssets(), item.toString()));
    }

    /**
     * A null item does nothing. Anything that is not a photo (text, stickers, other item types)
     * gets a yes/no removal dialog; a photo gets the options dialog and saves itself and the touch
     * point for ReplaceClickListener.
     */
    @Override
    public void showStickerOptions(Object object, TouchPoints point, int position) {
        Dialog popup;
        if (object == null) {
            return;
        }
        if (!(object instanceof StickerItem) || ((StickerItem) object).isSticker()) {
            popup = new Dialog(this);
            // The title is dropped before setContentView, as it has to be.
            popup.requestWindowFeature(Window.FEATURE_NO_TITLE);
            popup.setContentView(R.layout.d001723);
            popup.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            popup.setCanceledOnTouchOutside(false);
            Button btnYes = (Button) popup.findViewById(R.id.dialogYes);
            Button btnNo = (Button) popup.findViewById(R.id.dialogNo);
            btnYes.setOnClickListener(new RemoveItemClickListener(this, object, popup));
            btnNo.setOnClickListener(new DismissDialogClickListener(this, popup));
            popup.show();
            return;
        }
        this.selectedSticker = (StickerItem) object;
        this.touchPoint = point;
        popup = new Dialog(this);
        popup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popup.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        popup.setContentView(R.layout.d001724);
        // Cannot be dismissed by back or outside touches; only its buttons close it.
        popup.setCancelable(false);
        popup.show();
        LinearLayout btnFilter = (LinearLayout) popup.findViewById(R.id.double_filter);
        LinearLayout btnReplace = (LinearLayout) popup.findViewById(R.id.double_replace_image);
        ((LinearLayout) popup.findViewById(R.id.double_btn_cancel)).setOnClickListener(new CancelClickListener(this, popup));
        ((LinearLayout) popup.findViewById(R.id.double_flip_image)).setOnClickListener(new FlipClickListener(this, popup, object));
        btnFilter.setOnClickListener(new FilterClickListener(this, popup, object));
        btnReplace.setOnClickListener(new ReplaceClickListener(this, popup));
    }

    /**
     * Writes the PNG into DCIM/<app name>/ on external storage and then asks the media scanner to
     * index it. Any IO failure is printed and reported as false, with no scan broadcast.
     */
    public boolean saveBitmapToGallery(String name, int index, Bitmap bitmap) {
        boolean saveSuccess = true;
        String imageDir = Environment.getExternalStorageDirectory().toString() + "/DCIM/" + getApplicationContext().getResources().getString(R.string.app_name) + "/";
        try {
            File folder = new File(imageDir);
            if (!folder.exists()) {
                folder.mkdirs();
            }
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            // The file name always comes from FrameDrawables.imageName, so each save with the same
            // name overwrites the previous file.
            File imageFile = new File(imageDir, FrameDrawables.imageName + ".png");
            scanIntent.setData(Uri.fromFile(imageFile));
            imageFile.createNewFile();
            try (FileOutputStream fileOutputStream = new FileOutputStream(imageFile)) {
                // PNG is lossless, so the quality value 100 has no effect. The whole image is
                // encoded into memory first and then written in one go.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                fileOutputStream.write(outputStream.toByteArray());
            }
            sendBroadcast(scanIntent);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            saveSuccess = false;
        } catch (IOException e2) {
            e2.printStackTrace();
            saveSuccess = false;
        }
        return saveSuccess;
    }

    // Fills the frame's opaque area with a solid color
    protected Bitmap createColoredMask(int color) {
        // Same masking as createTexturedMask, but with a solid colour: only pixels that are
        // exactly 0 in the frame image stay transparent.
        Bitmap originalBitmap = this.collageView.getImage();
        Rect rect = new Rect(0, 0, originalBitmap.getWidth(), originalBitmap.getHeight());
        Bitmap coloredBitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas colorCanvas = new Canvas(coloredBitmap);
        colorCanvas.drawColor(color);
        int bitmapSize = rect.width() * rect.height();
        int[] originalPixels = new int[bitmapSize];
        int[] coloredPixels = new int[bitmapSize];
        originalBitmap.getPixels(originalPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        coloredBitmap.getPixels(coloredPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        for (int i = 0; i < bitmapSize; i++) {
            if (originalPixels[i] == 0) {
                coloredPixels[i] = 0;
            }
        }
        coloredBitmap.setPixels(coloredPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        return coloredBitmap;
    }

    /**
     * Empty text shows a toast and adds nothing. Otherwise a text item is placed near the screen
     * centre in the stored text colour.
     */
    public void addTextSticker() {
        this.collageView.setDrawMode(false);
        String textContent = this.textInput.getText().toString();
        if (TextUtils.isEmpty(textContent)) {
            Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        int centerX = this.screenSize.x / 2;
        int centerY = this.screenSize.y / 2;
        Resources resources = getResources();
        int textColor = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_2", -845543);
        // 35 density-independent pixels; at density 2.0 this is 70 px.
        int textSizePx = (int) (35.0f * this.density);
        this.currentTextItem = new TextItem(textContent, this.fontPath, textSizePx, textColor, colorToHex(textColor), resources, getBaseContext());
        this.currentTextItem.setEditing(true);
        this.currentTextItem.setScalable(true);
        this.collageView.addItem(this.currentTextItem);
        // With a 1080x1920 screen and size 70 the rect is left 400, top 910, right 640, bottom
        // 960. The null path leaves the text unclipped.
        this.collageView.setItemBounds(this, new RectF(centerX - textSizePx * 2, centerY - 50, centerX + 100, centerY), null);
        this.collageView.invalidate();
    }

    /**
     * In background mode the resource becomes the canvas background. Otherwise it is decoded as a
     * free sticker, centred using the frame image size, and the sticker dialog is closed.
     */
    @Override
    public void onTextureSelected(int textureId) {
        if (this.isBackgroundMode) {
            this.collageView.setBackgroundTexture(textureId);
        } else {
            StickerItem sticker = new StickerItem(BitmapFactory.decodeResource(getResources(), textureId), getResources());
            this.collageView.addItem(sticker);
            // Stickers are not clipped to a slot outline and are flagged as stickers, so
            // applyFrameLayout does not put them back and showStickerOptions offers removal.
            sticker.setClipToPath(false);
            sticker.setSticker(true);
            int imageWidth = this.collageView.getImage().getWidth();
            int imageHeight = this.collageView.getImage().getHeight();
            int[] canvasSize = new int[]{imageWidth, imageHeight};
            this.collageView.centerSticker(this, true, canvasSize);
            if (this.stickerDialog.isShowing()) {
                this.stickerDialog.dismiss();
            }
        }
        this.collageView.invalidate();
    }

    /**
     * Choosing the current frame only closes the panel. Otherwise the new frame is loaded, the
     * textured shadow layer is rebuilt and the photos are moved into the new slots.
     */
    @Override
    public void onFrameSelected(int position) {
        if (this.frameIndex != position) {
            this.frameIndex = position;
            Bitmap newFrameBitmap = decodeResourceBitmap(this.frameIndex, true);
            this.collageView.setFrame(newFrameBitmap, this.frameIndex);
            // createTexturedMask and, through mapToCanvasRect, applyFrameLayout both read
            // collageView.getImage(), so both follow setFrame.
            this.collageView.setTexturedFrame(createBlurredShadow(createTexturedMask(this.textureResId)));
            applyFrameLayout(this.frameIndex);
            this.collageView.invalidate();
        }
        this.frameContainer.setVisibility(8);
    }

    @Override
    public void onTextColorSelected(int color) {
        // The colour #123123 is a marker for opening the custom picker, which starts at red,
        // rather than a colour applied to the text.
        if (Color.parseColor("#123123") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickListener(this)).show();
            return;
        }
        this.textEditText.setTextColor(color);
    }

    @Override
    public void onTextBackgroundSelected(int color) {
        // #f2f1f0 opens the custom picker, #123123 clears the background to transparent, and any
        // other colour is applied as is.
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new FrameColorListener(this)).show();
        } else if (Color.parseColor("#123123") == color) {
            this.textEditText.setBackgroundColor(0);
            this.textBackgroundColor = 0;
        } else {
            this.textEditText.setBackgroundColor(color);
            this.textBackgroundColor = color;
        }
        // Opacity is reset to full after every choice, including when the picker is opened.
        this.alphaSeekBar.setProgress(255);
    }

    /**
     * 100 is a picked photo, 101 and 105 load a file path from the result, and 200 reads a
     * "bitmapchanged" flag. Each branch starts its own loader task and returns at once.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean bitmapChanged = true;
        // Any other result code sets this activity's result to RESULT_CANCELED.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (resultCode == RESULT_OK && data != null && data.getStringExtra("path") != null) {
                        new LoadImageTask(this).execute(data.getStringExtra("path"));
                    }
                    break;
                case 101:
                    try {
                        // Missing data or extras throw inside the try; the exception is printed
                        // and the result is ignored.
                        String filepath = data.getExtras().getString("savepath");
                        if (filepath != null) {
                            new LoadSavedPathTask(this, filepath).execute(filepath);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 105:
                    if (resultCode == RESULT_OK && data != null) {
                        String samplePath = data.getStringExtra("path");
                        if (samplePath != null) {
                            new LoadFilePathTask(this, samplePath).execute(samplePath);
                        }
                    }
                    break;
                case 200:
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            bitmapChanged = extras.getBoolean("bitmapchanged");
                        }
                    }
                    break;
                default:
                    break;
            }
        } else {
            setResult(RESULT_CANCELED);
        }
    }

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    /**
     * Each tool button toggles its panel: a second press hides it, and a first press hides the
     * other panels before showing its own. The text and sticker buttons open dialogs instead of
     * showing their panels.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.main_draw) {
            if (this.drawContainer.isShown()) {
                this.collageView.setDrawMode(false);
                this.drawContainer.setVisibility(8);
                return;
            }
            this.collageView.setDrawMode(true);
            this.textEditContainer.setVisibility(8);
            this.textureContainer.setVisibility(8);
            this.stickerContainer.setVisibility(8);
            this.textOptionsContainer.setVisibility(8);
            this.frameContainer.setVisibility(8);
            this.drawContainer.setVisibility(0);
            this.drawContainer.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_1));
        } else if (view.getId() == R.id.main_sticker) {
            this.collageView.setDrawMode(false);
            if (this.stickerContainer.getVisibility() == 0) {
                this.stickerContainer.setVisibility(8);
                return;
            }
            this.textEditContainer.setVisibility(8);
            this.textOptionsContainer.setVisibility(8);
            this.textureContainer.setVisibility(8);
            this.drawContainer.setVisibility(8);
            this.frameContainer.setVisibility(8);
            showStickerDialog();
        } else if (view.getId() == R.id.imageview_stickers) {
            this.stickerContainer.setVisibility(8);
        } else if (view.getId() == R.id.main_frame) {
            this.collageView.setDrawMode(false);
            if (this.frameContainer.getVisibility() == 0) {
                this.frameContainer.setVisibility(8);
                return;
            }
            this.textEditContainer.setVisibility(8);
            this.textOptionsContainer.setVisibility(8);
            this.textureContainer.setVisibility(8);
            this.drawContainer.setVisibility(8);
            this.stickerContainer.setVisibility(8);
            this.frameContainer.setVisibility(0);
            this.frameContainer.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_1));
        } else if (view.getId() == R.id.main_texture) {
            this.collageView.setDrawMode(false);
            if (this.textureContainer.getVisibility() == 0) {
                this.textureContainer.setVisibility(8);
                return;
            }
            this.textureContainer.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_1));
            this.textEditContainer.setVisibility(8);
            this.stickerContainer.setVisibility(8);
            this.textOptionsContainer.setVisibility(8);
            this.frameContainer.setVisibility(8);
            this.textureContainer.setVisibility(0);
            this.drawContainer.setVisibility(8);
        } else if (view.getId() == R.id.imageview_done) {
            this.textureContainer.setVisibility(8);
        } else if (view.getId() == R.id.main_text) {
            this.collageView.setDrawMode(false);
            if (this.textEditContainer.getVisibility() == 0) {
                this.textEditContainer.setVisibility(8);
            } else {
                this.textOptionsContainer.setVisibility(8);
                this.textureContainer.setVisibility(8);
                this.stickerContainer.setVisibility(8);
                this.frameContainer.setVisibility(8);
                this.drawContainer.setVisibility(8);
                showTextDialog();
            }
        } else if (view.getId() == R.id._draw_hand5) {
            this.collageView.setDrawMode(true);
            this.collageView.undoDrawing();
        } else if (view.getId() == R.id._draw_hand6) {
            this.collageView.setDrawMode(true);
            this.collageView.redoDrawing();
        } else if (view.getId() == R.id._draw_hand7) {
            this.collageView.setDrawMode(false);
            if (this.drawContainer.isShown()) {
                this.drawContainer.setVisibility(8);
            }
        } else if (view.getId() == R.id._draw_hand3) {
            this.collageView.setDrawMode(true);
            // INVISIBLE (4) keeps the seek bar's layout space, so the row does not shift when it
            // is toggled.
            if (this.drawSizeSeekBar.isShown()) {
                this.drawSizeSeekBar.setVisibility(4);
            } else {
                this.drawSizeSeekBar.setVisibility(0);
            }
        } else if (view.getId() == R.id._draw_hand4) {
            this.collageView.setDrawMode(true);
            this.isSecondaryColor = false;
            showColorPicker();
        } else if (view.getId() == R.id.imgview_Done1) {
            // The edit row is hidden and the options row shown even when addTextSticker refused
            // empty text.
            addTextSticker();
            this.textEditContainer.setVisibility(4);
            this.textEditContainer.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_3));
            this.textOptionsContainer.setVisibility(0);
        } else if (view.getId() == R.id.imgview_Color1) {
            this.collageView.setDrawMode(false);
            this.isSecondaryColor = true;
            showColorPicker();
        } else if (view.getId() == R.id.main_text_done) {
            this.textOptionsContainer.setVisibility(8);
        } else if (view.getId() == R.id.main_save) {
            try {
                // Saving needs photoCounter to exceed the view's count; any exception here is
                // caught and ignored without a message.
                if (this.photoCounter > this.collageView.getPhotoCount()) {
                    if (captureCollage() != null) {
                        // The first capture is only tested for null, and a second capture is the
                        // one that is saved.
                        saveBitmapAsync(captureCollage());
                    } else {
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e2) {
            }
        }
    }

    public void onClickBack(View view) {
        handleBackPress();
    }

    /**
     * Sets up ads, folders, the canvas and the tool panels, then builds the first textured frame
     * layer and the frame thumbnails. The ad object is created before loadInterstitialAd uses it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.d001243);
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.int_ads));
        this.interstitialAd.setAdListener(new InterstitialClosedListener(this));
        loadInterstitialAd();
        this.textBackgroundColor = 0;
        AppConstants.firstLaunch = true;
        this.context = this;
        this.frameDrawables = new FrameDrawables();
        effectsDir = new File(AppConstants.effectsDirectory);
        if (!effectsDir.exists()) {
            effectsDir.mkdirs();
        }
        File cacheDir = new File(AppConstants.cacheDirectory);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        this.frameContainer = findViewById(R.id.main_include_frame);
        this.frameIndex = 0;
        // "type" is read only when "frame" is present; otherwise frameIndex stays 0 and frameType
        // stays at its default.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("frame")) {
            this.frameType = bundle.getInt("type");
            this.frameIndex = bundle.getInt("frame");
        }
        this.collageView = (CollageCanvasView) findViewById(R.id.main_stickpath123);
        this.collageView.setOnTapListener(this);
        this.collageView.setOnButtonClickListener(this);
        // The brush starts with the stored "color_1" colour.
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        int pickedId = sharedPref.getInt("color_1", -845543);
        this.collageView.setPaintColor(pickedId);
        this.drawSizeSeekBar = (SeekBar) findViewById(R.id.seekbar_draw_hand);
        this.drawSizeSeekBar.setMax(50);
        this.drawSizeSeekBar.setProgress(10);
        this.drawSizeSeekBar.setOnSeekBarChangeListener(new BrushSizeSeekListener(this));
        this.textureContainer = findViewById(R.id.main_include_texture);
        this.stickerContainer = findViewById(R.id.main_include_sticker);
        this.textOptionsContainer = (LinearLayout) findViewById(R.id.main_include_text2);
        this.filterContainer = (LinearLayout) findViewById(R.id.linear_filter);
        populateFilterList();
        this.textureContainer.setVisibility(8);
        this.drawContainer = findViewById(R.id.linear_draw_hand2);
        // screenSize must be set before initSlots and before any slot mapping that passes it to
        // mapToCanvasRect.
        this.screenSize = getDisplaySize(((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay());
        Bitmap placeholderBmp = decodeResourceBitmap(R.drawable.image_button_plus, false);
        if (this.frameIndex != 0) {
            this.initialFrameBitmap = decodeResourceBitmap(this.frameIndex, true);
            this.collageView.setFrameImage(this.initialFrameBitmap);
            this.collageView.invalidate();
        }
        this.textInput = (EditText) findViewById(R.id.mainEditText1);
        setupTextListeners();
        this.itemHistory.clear();
        this.textEditContainer = (LinearLayout) findViewById(R.id.linear_edittext);
        this.textEditContainer.setVisibility(4);
        // The placeholder bitmap and screen size go to the view together with the chosen frame.
        this.collageView.initSlots(this.frameIndex, placeholderBmp, this.screenSize);
        this.density = getResources().getDisplayMetrics().density;
        int pickedTexture = pickRandom(FrameDrawables.textures);
        // image_text_4 is never used as the frame texture; dummy_texture takes its place.
        if (pickedTexture == R.drawable.image_text_4) {
            this.textureResId = R.drawable.dummy_texture;
        } else {
            this.textureResId = pickedTexture;
        }
        Bitmap textureBitmap = createBlurredShadow(createTexturedMask(this.textureResId));
        this.collageView.setTexturedFrame(textureBitmap);
        this.collageView.invalidate();
        FrameThumbnails.populateFrames(this, (LinearLayout) findViewById(R.id.linear_frame), this, this.frameType);
    }

    /**
     * Deletes the temp folder under external storage; any failure is ignored so that
     * super.onDestroy always runs.
     */
    @Override
    protected void onDestroy() {
        try {
            FileUtils.deleteFolder(Environment.getExternalStorageDirectory() + "/dcim/" + AppConstants.appFolder + "/temp");
        } catch (Exception e) {
        }
        super.onDestroy();
    }
}
