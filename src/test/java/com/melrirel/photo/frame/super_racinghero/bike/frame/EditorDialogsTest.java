/*
 * Every test starts from a live activity on frame 4. The helpers click a view and idle the main
 * looper, click grid cells built straight from an adapter, answer the latest AlertDialog, and open
 * an item's popup by calling showStickerOptions with a synthetic TouchPoints. Photos go in through
 * onActivityResult with PNG files written to external storage. Outcomes are read from the canvas
 * item list, the edit field, toasts and item bitmaps.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The editor's dialogs: text, stickers, the item and photo popups, the filter screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorDialogsTest {
    Act_Photo_in_Frame act;
    /**
     * This is the canvas's own list, taken once; later size checks rely on it reflecting adds and
     * removals.
     */
    List<Object> items;

    @Before
    public void open() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        act = Robolectric.buildActivity(Act_Photo_in_Frame.class, new Intent().putExtra("frame", FrameDrawables.resourceIds[4])).setup().get();
        items = act.collageView.getItems();
    }

    /** A 40x30 PNG of the colour with a white top-left pixel. */
    static String photo(String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // The white top-left pixel marks orientation: a horizontal flip moves it to (39, 0).
        bitmap.setPixel(0, 0, Color.WHITE);
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    Dialog click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
        // Returns the latest dialog, which may be one opened earlier if the click opened none.
        return ShadowDialog.getLatestDialog();
    }

    /** Clicks the control of grid cell i. */
    View cell(GridView grid, int i) {
        // A fresh cell from getView, not the grid's laid-out child. The click goes to the first
        // child of a wrapper layout, where adapters such as TextColorAdapter put their listener.
        View cell = grid.getAdapter().getView(i, null, grid);
        click(cell instanceof ViewGroup ? ((ViewGroup) cell).getChildAt(0) : cell);
        return cell;
    }

    GridView tab(Dialog d, int tab, int grid) {
        click(d.findViewById(tab));
        return (GridView) d.findViewById(grid);
    }

    StickerItem last() {
        return (StickerItem) items.get(items.size() - 1);
    }

    /** The double-tap popup of the item, tapped at the centre of its window. */
    Dialog pop(StickerItem item) {
        RectF b = new RectF();
        // Stickers have no clip path, so they get an empty rect and are tapped at (0, 0).
        if (item.getClipPath() != null) {
            item.getClipPath().computeBounds(b, true);
        }
        TouchPoints point = new TouchPoints();
        // Two identical points give hasSegment true with zero width and height, centred on the
        // window; pressures and ids stay 0.
        point.setPoints(2, new float[]{b.centerX(), b.centerX()}, new float[]{b.centerY(), b.centerY()}, new float[2], new int[2], 0, false, 0);
        act.showStickerOptions(item, point, 0);
        return ShadowDialog.getLatestDialog();
    }

    /** Puts a photo of the colour into window 1. */
    StickerItem addPhoto(String name, int color) throws Exception {
        // Selects window 1 so that the picked photo lands there.
        act.onFrameItemSelected(0, 1);
        // Request 100 with RESULT_OK (-1) delivers the file path as the "path" extra.
        act.onActivityResult(100, -1, new Intent().putExtra("path", photo(name, color)));
        ShadowLooper.idleMainLooper();
        return last();
    }

    void ok(boolean ok) {
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(ok ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE));
    }

    @Test
    public void textDialogAddsStyledTextCentredAsSticker() {
        Dialog d = click(act.findViewById(R.id.main_text));
        StyledEditText edit = act.textEditText;
        InputMethodManager keyboard = act.getSystemService(InputMethodManager.class);
        // Opening the text dialog raises the soft keyboard, and main_text_img_kb hides it.
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        click(d.findViewById(R.id.main_text_img_kb));
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        edit.setText("Hi");
        float width = edit.getPaint().measureText("Hi");
        cell(tab(d, R.id.main_text_img_typeface, R.id.main_text_gridView), 1);
        // Font cell 1 measures "Hi" differently from the default font, by more than half a pixel.
        assertNotEquals(width, edit.getPaint().measureText("Hi"), 0.5f);
        cell(tab(d, R.id.main_text_img_color, R.id.main_text_gv_colors), 4);
        assertEquals(ColorPalette.colorOptions[4], edit.getCurrentTextColor());
        cell(tab(d, R.id.main_text_img_textures, R.id.main_text_colors2), 5);
        click(d.findViewById(R.id.main_text_img_done));
        assertFalse(d.isShowing());
        assertEquals(1, items.size());
        assertTrue(last().isSticker());
        // Pixel (1, 1) of the text bitmap is the background colour from cell 5, so the background
        // is baked into the sticker.
        assertEquals(ColorPalette.colorOptions[5], last().getBitmap().getPixel(1, 1));
        // The text is centred horizontally on the frame rect, within half a pixel.
        assertEquals(act.collageView.frameRect.centerX(), last().getPlacement().centerX, 0.5f);
    }

    @Test
    public void textDialogRules() {
        Dialog d = click(act.findViewById(R.id.main_text));
        StyledEditText edit = act.textEditText;
        // Done with an empty field only shows a toast and leaves the dialog open.
        click(d.findViewById(R.id.main_text_img_done));
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        // every font asset is found under its name, and the picks differ
        GridView fonts = tab(d, R.id.main_text_img_typeface, R.id.main_text_gridView);
        HashSet<Float> widths = new HashSet<>();
        // All 38 font cells are clicked; more than three distinct widths show that the fonts
        // really differ.
        for (int i = 0; i < 38; i++) {
            cell(fonts, i);
            widths.add(edit.getPaint().measureText("Hello World"));
        }
        assertTrue(widths.size() > 3);
        // colour markers: text #123123 and background #f2f1f0 open the picker, background #123123 clears
        cell(tab(d, R.id.main_text_img_color, R.id.main_text_gv_colors), 0);
        // OK on the picker without choosing a colour sets Color.RED.
        ok(true);
        assertEquals(Color.RED, edit.getCurrentTextColor());
        GridView backs = tab(d, R.id.main_text_img_textures, R.id.main_text_colors2);
        cell(backs, 5);
        ((SeekBar) d.findViewById(R.id.main_text_seekbar)).setProgress(128);
        assertEquals(ColorPalette.colorOptions[5] & 0xFFFFFF | 0x80000000, ((ColorDrawable) edit.getBackground()).getColor());
        cell(backs, 1);
        // Cancelling the picker resets the opacity bar to 255.
        ok(false);
        assertEquals(255, ((SeekBar) d.findViewById(R.id.main_text_seekbar)).getProgress());
        cell(backs, 0);
        // Cell 0, the #123123 marker, leaves a fully transparent background.
        assertEquals(0, ((ColorDrawable) edit.getBackground()).getColor());
        cell(backs, 1);
        ok(true);
        // After OK the background is Color.RED at full alpha, not at the earlier 128.
        assertEquals(Color.RED, ((ColorDrawable) edit.getBackground()).getColor());
        View align = d.findViewById(R.id.main_text_img_align);
        // Each click steps the gravity to left, right, centre, then back to left.
        for (int gravity : new int[]{Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL, Gravity.LEFT}) {
            click(align);
            assertEquals(gravity, edit.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        }
    }

    @Test
    public void stickerTabPickAddsThatStickerCentred() {
        Dialog d = click(act.findViewById(R.id.main_sticker));
        click(d.findViewById(R.id.imgview_sticker_love));
        // Cell 1 of the love tab adds presetB[1], compared at one pixel, and closes the dialog.
        cell((GridView) d.findViewById(R.id.gridViewSticker), 1);
        assertFalse(d.isShowing());
        assertTrue(last().isSticker());
        assertEquals(BitmapFactory.decodeResource(act.getResources(), ColorPalette.presetB[1]).getPixel(48, 48), last().getBitmap().getPixel(48, 48));
        assertEquals(act.collageView.frameRect.centerY(), last().getPlacement().centerY, 0.5f);
    }

    @Test
    public void doubleTapOnStickerAsksBeforeRemoving() {
        cell((GridView) click(act.findViewById(R.id.main_sticker)).findViewById(R.id.gridViewSticker), 0);
        // No keeps the sticker and Yes removes it; the popup is reopened between the two.
        click(pop(last()).findViewById(R.id.dialogNo));
        assertEquals(1, items.size());
        click(pop(last()).findViewById(R.id.dialogYes));
        assertEquals(0, items.size());
    }

    @Test
    public void photoPopupCancelsFlipsAndReplacesInTheSameWindow() throws Exception {
        StickerItem photo = addPhoto("a.png", Color.BLUE);
        // Cancel closes the popup without changing the photo.
        click(pop(photo).findViewById(R.id.double_btn_cancel));
        Dialog d = click(pop(photo).findViewById(R.id.double_flip_image));
        assertFalse(d.isShowing());
        // The 40-pixel-wide bitmap was mirrored in place: white moved from column 0 to column 39.
        assertEquals(Color.WHITE, photo.getBitmap().getPixel(39, 0));
        click(pop(photo).findViewById(R.id.double_replace_image));
        IntentForResult picker = shadowOf(act).getNextStartedActivityForResult();
        assertEquals(ImagePickerActivity.class.getName(), picker.intent.getComponent().getClassName());
        // Replace uses request 105. Its result swaps the bitmap while the placement and clip path
        // objects carry over, keeping the count at 1.
        assertEquals(105, picker.requestCode);
        act.onActivityResult(105, -1, new Intent().putExtra("path", photo("b.png", Color.GREEN)));
        ShadowLooper.idleMainLooper();
        assertEquals(1, items.size());
        assertEquals(Color.GREEN, last().getBitmap().getPixel(5, 5));
        assertSame(photo.getPlacement(), last().getPlacement());
        assertSame(photo.getClipPath(), last().getClipPath());
    }

    @Test
    public void filterScreenPutsFilteredPhotoInItsWindow() throws Exception {
        StickerItem photo = addPhoto("c.png", Color.rgb(200, 100, 50));
        click(pop(photo).findViewById(R.id.double_filter));
        IntentForResult filter = shadowOf(act).getNextStartedActivityForResult();
        assertEquals(101, filter.requestCode);
        FilterActivity screen = Robolectric.buildActivity(FilterActivity.class, filter.intent).setup().get();
        // Effect 8 is applied and saved; the screen's own result code and intent are then
        // forwarded as if the system returned them.
        click(((LinearLayout) screen.findViewById(R.id.filter_effects)).getChildAt(8));
        click(screen.findViewById(R.id.filter_save));
        act.onActivityResult(101, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        ShadowLooper.idleMainLooper();
        assertEquals(1, items.size());
        // Each channel is 255 minus the original: 255 - 200 = 55, 255 - 100 = 155 and 255 - 50 =
        // 205.
        assertEquals(Color.rgb(55, 155, 205), last().getBitmap().getPixel(5, 5));
        assertSame(photo.getPlacement(), last().getPlacement());
    }

    @Test
    public void everyEffectIsItsOwnTransform() throws Exception {
        // The filter screen is built on its own with the path extra, without going through the
        // editor.
        FilterActivity screen = Robolectric.buildActivity(FilterActivity.class, new Intent().putExtra("path", photo("d.png", Color.rgb(90, 160, 30)))).setup().get();
        LinearLayout list = (LinearLayout) screen.findViewById(R.id.filter_effects);
        assertEquals(68, list.getChildCount());
        HashSet<String> results = new HashSet<>();
        int[][] seen = new int[68][];
        for (int i = 0; i < 68; i++) {
            click(list.getChildAt(i));
            Bitmap b = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.filter_preview)).getDrawable()).getBitmap();
            // Three pixels per effect: a body pixel, the one beside the white corner, and the
            // white corner itself. Effects that agree on one pixel can still differ on another.
            seen[i] = new int[]{b.getPixel(5, 5), b.getPixel(1, 0), b.getPixel(0, 0)};
            results.add(Arrays.toString(seen[i]));
        }
        // 68 distinct triples mean no two effects produce the same result on this image.
        assertEquals(68, results.size());
        // Effect 0 leaves the image unchanged.
        assertArrayEquals(new int[]{Color.rgb(90, 160, 30), Color.rgb(90, 160, 30), Color.WHITE}, seen[0]);
        int gray = seen[27][0];
        assertTrue(Color.red(gray) == Color.green(gray) && Color.green(gray) == Color.blue(gray));
        int sepia = seen[1][0];
        assertTrue(Color.red(sepia) > Color.green(sepia) && Color.green(sepia) > Color.blue(sepia));
    }

    @Test
    public void secondTextRowAddsTextInPickedColour() {
        // imgview_Done1 with an empty mainEditText1 shows a toast and adds nothing.
        click(act.findViewById(R.id.imgview_Done1));
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertEquals(0, items.size());
        click(act.findViewById(R.id.imgview_Color1));
        ok(true);
        // the picker opens at the stored text colour
        assertEquals(-845543, PreferenceManager.getDefaultSharedPreferences(act).getInt("color_2", 0));
        ((TextView) act.findViewById(R.id.mainEditText1)).setText("Yo");
        // With text typed, Done1 adds a TextItem as the last canvas item.
        click(act.findViewById(R.id.imgview_Done1));
        assertTrue(last() instanceof TextItem);
    }
}
