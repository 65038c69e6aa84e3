/*
 * Drives the photo-frame editor end to end under Robolectric with native graphics and asserts on
 * real canvas pixels. Helpers map frame-image coordinates (200x280) to view coordinates, build
 * multi-pointer MotionEvents and feed picker results back through onActivityResult. Each test
 * starts from a freshly set-up activity on frame 4 and covers one feature: adding photos,
 * gestures, frame switching, textures, drawing, saving or back navigation.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorCanvasTest {
    /** Frame 4 has four windows: {20,30,75,105}, {105,30,75,105}, {20,145,..}, {105,145,..}. */
    static final int FRAME = FrameDrawables.resourceIds[4];
    ActivityController<Act_Photo_in_Frame> ctl;
    Act_Photo_in_Frame act;
    CollageCanvasView view;
    /**
     * The event clock for touch; every synthetic event advances it by 100 ms, so no two events
     * share a time.
     */
    long time = 1000;

    @Before
    public void open() {
        // AsyncTasks run inline on the calling thread, so photo loading started by
        // onActivityResult finishes before the looper is idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ctl = Robolectric.buildActivity(Act_Photo_in_Frame.class, new Intent().putExtra("frame", FRAME)).setup();
        act = ctl.get();
        view = act.findViewById(R.id.main_stickpath123);
    }

    /** The view point of frame-image point (x, y). */
    float vx(float x) {
        // Scales by the frame rect's width over the 200-pixel image width, so x = 100 lands on the
        // rect's horizontal centre.
        return view.frameRect.left + x * view.frameRect.width() / 200;
    }

    float vy(float y) {
        return view.frameRect.top + y * view.frameRect.height() / 280;
    }

    /** The canvas pixel at frame-image point (x, y). */
    int px(float x, float y) {
        // The whole view is redrawn into a fresh bitmap on every call, so each pixel read sees the
        // current state.
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(b));
        return b.getPixel((int) vx(x), (int) vy(y));
    }

    /** Whether the canvas shows the red photo at (x, y), maybe under the frame's shadow. */
    boolean red(float x, float y) {
        int p = px(x, y);
        // Any non-zero red with green and blue both 0 counts, so a red photo darkened by shadow
        // still passes; alpha is not checked.
        return Color.red(p) > 0 && (p & 0xFFFF) == 0;
    }

    /** Sends a touch with one finger per (x, y) pair, given in frame-image pixels. */
    void touch(int action, float... xy) {
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] pp = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] pc = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            pp[i] = new MotionEvent.PointerProperties();
            pp[i].id = i;
            pc[i] = new MotionEvent.PointerCoords();
            pc[i].x = vx(xy[2 * i]);
            pc[i].y = vy(xy[2 * i + 1]);
            pc[i].pressure = 1;
        }
        time += 100;
        // The event goes to the view directly, bypassing the activity, so only the canvas's own
        // touch handling is exercised.
        view.dispatchTouchEvent(MotionEvent.obtain(0, time, action, n, pp, pc, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    /** Taps the "+" of the window centred at (x, y) and hands a photo of the colour back. */
    StickerItem addPhoto(float x, float y, int color) throws Exception {
        // Window centres are the window's origin plus half its size, for example 20 + 75/2 = 57.5
        // and 30 + 105/2 = 82.5 for window 0.
        tap(x, y);
        Intent started = shadowOf(act).getNextStartedActivityForResult().intent;
        assertEquals(ImagePickerActivity.class.getName(), started.getComponent().getClassName());
        // Request 100 with result -1 (Activity.RESULT_OK) delivers the picker's answer to the
        // editor; the new photo becomes the last item.
        act.onActivityResult(100, -1, new Intent().putExtra("path", file(color)));
        ShadowLooper.idleMainLooper();
        return (StickerItem) view.getItems().get(view.getItems().size() - 1);
    }

    /** A 60x40 photo of the colour, as a file. */
    String file(int color) throws Exception {
        // 60x40 is landscape while the windows are portrait, so covering a window makes the photo
        // overflow on the sides.
        Bitmap photo = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        photo.eraseColor(color);
        File file = new File(Environment.getExternalStorageDirectory(), "p" + color + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    void click(int id) {
        act.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    int color(int resId) {
        return BitmapFactory.decodeResource(act.getResources(), resId).getPixel(0, 0);
    }

    @Test
    public void opensWithChosenFrameTexturedAndAPlusOnEachWindow() {
        assertEquals(200, view.getImage().getWidth());
        // The frame's band between the windows shows one of the textures, not the frame's own colour.
        int band = px(100, 90);
        boolean textured = band == color(R.drawable.dummy_texture);
        for (int t : FrameDrawables.textures) {
            textured |= band == color(t);
        }
        assertTrue(textured);
        assertEquals(Color.WHITE, px(57.5f, 82.5f));
        assertEquals(Color.WHITE, px(142.5f, 197.5f));
    }

    @Test
    public void plusOpensPickerAndThePhotoShowsClippedInItsWindow() throws Exception {
        StickerItem photo = addPhoto(142.5f, 82.5f, Color.RED);
        assertFalse(photo.isSticker());
        assertEquals(Color.RED, px(142.5f, 82.5f));
        // Both points lie just inside opposite corners of window 1, which spans x 105 to 180 and y
        // 30 to 135.
        assertTrue(red(106, 31) && red(179, 134));
        // The photo, scaled to cover its tall window, is wider than it, but shows neither on the
        // frame nor in the window beside it, whose "+" stays.
        assertFalse(red(100, 82) || red(85, 82) || red(142, 137));
        assertEquals(Color.WHITE, px(57.5f, 82.5f));
        // A tap on the filled window starts no picker.
        tap(142.5f, 82.5f);
        // null means no activity was started after the picker launch that addPhoto already
        // consumed.
        assertEquals(null, shadowOf(act).getNextStartedActivityForResult());
    }

    @Test
    public void fingersMoveScaleAndTurnAnItemAndADoubleTapOffersItsOptions() throws Exception {
        StickerItem photo = addPhoto(57.5f, 82.5f, Color.BLUE);
        ItemPlacement b = photo.getPlacement();
        float x = b.centerX, s = b.scale;
        // One finger drags 10 frame pixels to the right, and the centre moves by the same distance
        // in view pixels.
        touch(MotionEvent.ACTION_DOWN, 50, 80);
        touch(MotionEvent.ACTION_MOVE, 60, 80);
        assertEquals(x + vx(60) - vx(50), b.centerX, 0.01f);
        // The second pointer lands 10 frame pixels to the right of the first, so the fingers start
        // horizontal, at angle 0.
        touch(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 60, 80, 70, 80);
        // It moves to 20 pixels straight below the first: twice the distance and a quarter turn.
        // Scale doubles and the angle becomes π/2, given that the frame rect keeps the 200:280
        // ratio.
        touch(MotionEvent.ACTION_MOVE, 60, 80, 60, 100);
        assertEquals(2 * s, b.scale, 0.1f);
        // The absolute angle equals the turn, so the photo was unrotated before.
        assertEquals(Math.PI / 2, b.angle, 0.01f);
        touch(MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 60, 80, 60, 100);
        touch(MotionEvent.ACTION_UP, 60, 80);
        // Two taps 100 ms apart at the same point count as a double tap and open the options
        // dialog for the item there.
        tap(60, 80);
        tap(60, 80);
        assertSame(photo, act.selectedSticker);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // A photo picked to replace it (request 105) takes its place in the window.
        act.onActivityResult(105, -1, new Intent().putExtra("path", file(Color.YELLOW)));
        ShadowLooper.idleMainLooper();
        assertEquals(Color.YELLOW, px(60, 80));
        // The replaced photo leaves the item list instead of staying under the new one.
        assertFalse(view.getItems().contains(photo));
    }

    @Test
    public void aFrameFromThePanelTakesThePhotosIntoItsWindows() throws Exception {
        addPhoto(142.5f, 197.5f, Color.RED);
        // Opens the frame panel; each frame cell there uses its resource id as view id, which is
        // why findViewById(other) finds it.
        click(R.id.main_frame);
        int other = FrameDrawables.resourceIds[0];
        act.findViewById(other).performClick();
        assertEquals(View.GONE, act.findViewById(R.id.main_include_frame).getVisibility());
        // Frame 0 has one window, {30,30,140,220}; the photo moves into it.
        assertNotEquals(FRAME, other);
        assertEquals(Color.RED, px(100, 140));
        // (31,31) and (169,249) sit just inside the window's corners at 30 + 140 = 170 and 30 +
        // 220 = 250, while x 28 is just outside its left edge.
        assertTrue(red(31, 31) && red(169, 249));
        assertFalse(red(28, 140));
    }

    @Test
    public void textureRowsRestyleTheFrameAndTheColourRowColoursIt() {
        click(R.id.main_texture);
        android.view.ViewGroup rows = act.findViewById(R.id.linear_filter);
        // One row per texture; the last row is the colour-picker entry, marked by image_text_4 in
        // frameIds.
        assertEquals(FrameDrawables.textures.length, rows.getChildCount());
        int picker = FrameDrawables.textures.length - 1;
        assertEquals(R.drawable.image_text_4, FrameDrawables.frameIds[picker]);
        rows.getChildAt(picker).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Calls the dialog's OK callback directly with cyan rather than driving the picker UI.
        new PickedColorListener(new ColorButtonClickListener(act)).onOk(null, Color.CYAN);
        assertEquals(Color.CYAN, px(100, 90));
        rows.getChildAt(2).performClick();
        assertEquals(color(FrameDrawables.textures[2]), px(100, 90));
    }

    @Test
    public void drawingFollowsTheFingerInTheChosenColourAndSizeWithUndoAndRedo() {
        click(R.id.main_draw);
        View tools = act.findViewById(R.id.linear_draw_hand2);
        assertTrue(tools.isShown());
        // _draw_hand4 opens the brush colour dialog, whose OK is then called directly through
        // PrefsColorListener with the default shared preferences.
        click(R.id._draw_hand4);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        new PrefsColorListener(act, android.preference.PreferenceManager.getDefaultSharedPreferences(act)).onOk(null, Color.GREEN);
        android.widget.SeekBar size = act.findViewById(R.id.seekbar_draw_hand);
        // Progress 30 gives a 30-pixel stroke, so points up to 15 view pixels from the line are
        // covered.
        size.setProgress(30);
        touch(MotionEvent.ACTION_DOWN, 20, 10);
        touch(MotionEvent.ACTION_MOVE, 180, 10);
        touch(MotionEvent.ACTION_UP, 180, 10);
        // 30 px wide: 10 px beside the line is still on it, 20 px is not.
        assertEquals(Color.GREEN, px(100, 10));
        // k converts view pixels to frame-image pixels, so 10·k frame pixels equal 10 view pixels.
        float k = 280 / view.frameRect.height();
        assertEquals(Color.GREEN, px(100, 10 + 10 * k));
        assertNotEquals(Color.GREEN, px(100, 10 + 20 * k));
        // _draw_hand5 undoes the stroke and _draw_hand6 redoes it.
        click(R.id._draw_hand5);
        assertNotEquals(Color.GREEN, px(100, 10));
        click(R.id._draw_hand6);
        assertEquals(Color.GREEN, px(100, 10));
        click(R.id._draw_hand3);
        assertFalse(size.isShown());
        click(R.id._draw_hand7);
        assertFalse(tools.isShown());
    }

    @Test
    public void saveRefusesBeforeAPhotoThenWritesOnePng() throws Exception {
        File saved = new File(Environment.getExternalStorageDirectory(), "DCIM/Photo Frame/collage.png");
        click(R.id.main_save);
        assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
        assertFalse(saved.exists());
        addPhoto(57.5f, 82.5f, Color.RED);
        click(R.id.main_save);
        assertEquals("Saved to DCIM/Photo Frame", ShadowToast.getTextOfLatestToast());
        long length = saved.length();
        // The PNG has the view's width, so the saved image is the canvas as displayed, not the
        // 200-pixel frame.
        assertEquals(view.getWidth(), BitmapFactory.decodeByteArray(java.nio.file.Files.readAllBytes(saved.toPath()), 0, (int) length).getWidth());
        // A second save replaces the file instead of growing it.
        click(R.id.main_save);
        assertEquals(length, saved.length());
    }

    @Test
    public void backClosesTheOpenPanelsInTurnThenTheScreenAndLeavingCleansTemp() throws Exception {
        View frames = act.findViewById(R.id.main_include_frame);
        View textures = act.findViewById(R.id.main_include_texture);
        // Both panels are opened at once; back closes the texture panel first, then the frame
        // panel, and only a third back finishes the activity.
        frames.setVisibility(View.VISIBLE);
        textures.setVisibility(View.VISIBLE);
        act.onBackPressed();
        assertFalse(textures.isShown());
        assertTrue(frames.isShown());
        act.onBackPressed();
        assertFalse(frames.isShown());
        assertFalse(act.isFinishing());
        act.onBackPressed();
        assertTrue(act.isFinishing());
        // A nested file under dcim/PhotoFrame/temp checks that teardown deletes the temp folder
        // together with its contents.
        File temp = new File(Environment.getExternalStorageDirectory() + "/dcim/PhotoFrame/temp/a");
        temp.mkdirs();
        new File(temp, "b.png").createNewFile();
        ctl.pause().stop().destroy();
        assertFalse(temp.getParentFile().exists());
    }
}
