/*
 * Tests the photo picker under Robolectric against image files written to emulated external
 * storage, which the registered media-store provider lists with each file's modified time as its
 * date taken. Each test writes files with image(), then open() builds ImagePickerActivity and
 * returns the AlbumBrowser behind its album list. open() must run before list() or clickAlbum(),
 * which read the activity it stores. The cursor list is emptied before each test, so the
 * closed-cursor check sees only that test's queries.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import mediastore.MediaStoreProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The photo picker: albums of the device, the album and photo clicks, the picked path. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoPickerTest {
    private ImagePickerActivity activity;

    /** The media-store stand-in, keeping each cursor it hands out. */
    public static class KeptCursorsProvider extends MediaStoreProvider {
        /**
         * Static so the test can read it without the provider instance; it keeps growing across
         * both open() calls in albumRules.
         */
        static final ArrayList<Cursor> cursors = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            Cursor cursor = super.query(uri, projection, selection, selectionArgs, sortOrder);
            cursors.add(cursor);
            return cursor;
        }
    }

    @Before
    public void registerMediaStore() {
        KeptCursorsProvider.cursors.clear();
        // Registered under authority "media" before any activity opens, so the picker's
        // media-store queries reach this class and their cursors are kept.
        Robolectric.setupContentProvider(KeptCursorsProvider.class, "media");
    }

    /** Writes a small PNG (or an empty file) under external storage, dated time seconds. */
    private String image(String path, int time, boolean empty) throws Exception {
        // The parent folder's name becomes the album, e.g. Pictures/Zoo/z1.png goes to album Zoo.
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!empty) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // Seconds become milliseconds (11 gives 11000), and the provider dates photos by this. An
        // empty file still ends in .png, so it is listed but holds no image.
        file.setLastModified(time * 1000L);
        return file.getPath();
    }

    /** Opens the picker and returns its browser. */
    private AlbumBrowser open(Intent intent) {
        // Idling runs the work posted to the main looper during setup before the adapter is read.
        this.activity = Robolectric.buildActivity(ImagePickerActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return ((AlbumAdapter) list().getAdapter()).owner;
    }

    private ListView list() {
        return (ListView) this.activity.findViewById(R.id.listview_album);
    }

    private String names(AlbumBrowser browser) {
        ArrayList<String> names = new ArrayList<>();
        for (Object album : browser.albums) {
            names.add(((AlbumItem) album).getName() + (((AlbumItem) album).isSelected() ? "*" : ""));
        }
        return names.toString();
    }

    private void clickAlbum(int position) {
        list().performItemClick(null, position, position);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void picksPhotoForTheEditor() throws Exception {
        // A0 to A6 get one photo each, dated 1 to 7 s. A0 also gets old.png at 0 s, and Zoo gets
        // three photos at 9 to 11 s, which makes Zoo the fullest album.
        for (int i = 0; i < 7; i++) {
            image("Pictures/A" + i + "/p.png", i + 1, false);
        }
        String picked = image("Pictures/A0/old.png", 0, false);
        String older = image("Pictures/Zoo/z1.png", 10, false);
        String newer = image("Pictures/Zoo/z2.png", 11, false);
        image("Pictures/Zoo/z0.png", 9, false);
        Act_Photo_in_Frame editor = Robolectric.buildActivity(Act_Photo_in_Frame.class,
                new Intent().putExtra("frame", FrameDrawables.resourceIds[0])).setup().get();
        // Choosing a frame item starts the picker for a result; opening the picker with that same
        // intent keeps the editor's request.
        editor.onFrameItemSelected(FrameDrawables.resourceIds[0], 1);
        Intent request = shadowOf(editor).getNextStartedActivityForResult().intent;
        AlbumBrowser browser = open(request);
        // the fullest album is selected, newest photo first, and scrolled into view
        assertEquals("[A0, A1, A2, A3, A4, A5, A6, Zoo*]", names(browser));
        assertEquals(Arrays.asList(newer, older), browser.photoPaths.subList(0, 2));
        // Zoo is at position 7, so a first visible position above 0 means the list scrolled.
        assertTrue(list().getFirstVisiblePosition() > 0);

        clickAlbum(0);
        assertEquals(0, list().getFirstVisiblePosition());
        // A0 holds p.png at 1 s and old.png at 0 s, so newest first puts old.png at index 1.
        assertEquals(picked, browser.photoPaths.get(1));
        GridView grid = (GridView) this.activity.findViewById(R.id.gridview_album);
        assertEquals(2, grid.getAdapter().getCount());

        grid.performItemClick(null, 1, 1);
        assertTrue(this.activity.isFinishing());
        ShadowActivity picker = shadowOf(this.activity);
        assertEquals(Activity.RESULT_OK, picker.getResultCode());
        // Runs AsyncTasks inline, so the work the editor starts on the result ends before the
        // asserts.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        shadowOf(editor).receiveResult(request, picker.getResultCode(), picker.getResultIntent());
        ShadowLooper.idleMainLooper();
        StickerItem photo = (StickerItem) editor.collageView.getItems().get(editor.collageView.getItems().size() - 1);
        assertEquals(picked, photo.getImagePath());
        assertFalse(photo.isSticker());
    }

    @Test
    public void albumRules() throws Exception {
        // Aa and Bb hold two photos each. Trips has t1 in DCIM at 5 s, and t2 at 6 s plus an empty
        // t0 at 7 s in Pictures.
        image("Pictures/Bb/b1.png", 1, false);
        image("Pictures/Bb/b2.png", 2, false);
        String a1 = image("Pictures/Aa/a1.png", 3, false);
        String a2 = image("Pictures/Aa/a2.png", 4, false);
        image("DCIM/Trips/t1.png", 5, false);
        String t2 = image("Pictures/Trips/t2.png", 6, false);
        image("Pictures/Trips/t0.png", 7, true);
        image("Pictures/Void/v.png", 0, true);
        AlbumBrowser browser = open(null);
        // a tie keeps the first album; one album per name, holding its newest folder's usable photos
        assertEquals("[Aa*, Bb, Trips, Void]", names(browser));
        assertEquals(Arrays.asList(a2, a1), browser.photoPaths);
        // Pictures/Trips is the newer Trips folder (its t0 is dated 7 s against DCIM's 5 s), and
        // its empty t0 is dropped.
        clickAlbum(2);
        assertEquals(Arrays.asList(t2), browser.photoPaths);
        // Void has no usable photo, so its text shows instead of the grid.
        clickAlbum(3);
        // every query's cursor is closed once read: albums, photo counts and each album's photos
        for (Cursor cursor : KeptCursorsProvider.cursors) {
            assertTrue(cursor.isClosed());
        }
        assertEquals(View.VISIBLE, this.activity.findViewById(R.id.textview_album).getVisibility());
        assertEquals(View.INVISIBLE, this.activity.findViewById(R.id.gridview_album).getVisibility());

        // camera, with one photo dated 0 s, is selected over Aa's two. It sorts between Bb and
        // Trips, so album order ignores case.
        String camera = image("DCIM/camera/c.png", 0, false);
        browser = open(null);
        assertEquals("[Aa, Bb, camera*, Trips, Void]", names(browser));
        assertEquals(Arrays.asList(camera), browser.photoPaths);
    }
}
