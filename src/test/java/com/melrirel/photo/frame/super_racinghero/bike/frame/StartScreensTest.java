/*
 * Checks the start screens under Robolectric. Act_Slash's start button asks for write permission,
 * then opens the saved-collage screen or the album picker; back asks before exit; the home button
 * opens the frame list; the saved screen lists collages; and a frame tap opens the editor with
 * that frame. The tests depend on files in DCIM/Photo Frame under emulated storage, which
 * saveCollage() writes. They read started activities through started(), which consumes them one at
 * a time.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {

    /**
     * Only a file in this folder switches the start button to the saved screen; the bare folder
     * does not.
     */
    private static File savedFolder() {
        return new File(Environment.getExternalStorageDirectory(), "DCIM/Photo Frame");
    }

    private static void saveCollage() throws Exception {
        savedFolder().mkdirs();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100,
                new FileOutputStream(new File(savedFolder(), "collage.png")));
    }

    /** The class the activity started last, or null when it started none. */
    private static String started(Activity activity) {
        // getNextStartedActivity() removes the intent it returns, so each call sees the next
        // start. An intent with no component gives a NullPointerException here, so the permission
        // request is taken out first.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void startButtonNeedsPermissionThenOpensSavedOrPicker() throws Exception {
        Act_Slash slash = Robolectric.buildActivity(Act_Slash.class).setup().get();
        slash.findViewById(R.id.startButton).performClick();
        // Only the permission request is started (it names no class).
        assertNull(shadowOf(slash).getNextStartedActivity().getComponent());
        assertNull(started(slash));
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(slash).getLastRequestedPermission().requestedPermissions[0]);

        // Refused: the notice dialog shows and its button closes it.
        slash.onRequestPermissionsResult(shadowOf(slash).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        notice.findViewById(R.id.noticeOkButton).performClick();
        assertFalse(notice.isShowing());

        // Order matters: with permission granted, storage changes step by step, from nothing to
        // the empty folder to a saved collage, and each click is judged against that state.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        slash.findViewById(R.id.startButton).performClick();
        assertEquals(AlbumPickerActivity.class.getName(), started(slash));
        savedFolder().mkdirs();
        slash.findViewById(R.id.startButton).performClick();
        assertEquals(AlbumPickerActivity.class.getName(), started(slash));
        saveCollage();
        slash.findViewById(R.id.startButton).performClick();
        assertEquals(SavedPhotosActivity.class.getName(), started(slash));
    }

    @Test
    public void backAsksBeforeExit() {
        Act_Slash slash = Robolectric.buildActivity(Act_Slash.class).setup().get();
        slash.onBackPressed();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling lets the dialog's posted dismissal and the finish run before the checks.
        ShadowLooper.idleMainLooper();
        assertFalse(ask.isShowing());
        assertFalse(slash.isFinishing());
        slash.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(slash.isFinishing());
    }

    @Test
    public void homeStartOpensFrameList() {
        AlbumPickerActivity home = Robolectric.buildActivity(AlbumPickerActivity.class).setup().get();
        home.findViewById(R.id.startFrameButton).performClick();
        assertEquals(Act_Frame.class.getName(), started(home));
        assertTrue(home.isFinishing());
        // The ad callbacks run on the stand-ins (which never show an ad).
        new AdClosedListener(home).onAdClosed();
        new FacebookAdListener(home).onAdLoaded(home.facebookAd);
    }

    @Test
    public void savedScreenListsCollagesAndLeadsOn() throws Exception {
        saveCollage();
        ActivityController<SavedPhotosActivity> controller = Robolectric.buildActivity(SavedPhotosActivity.class).setup();
        SavedPhotosActivity saved = controller.get();
        GridView grid = saved.findViewById(R.id.savedGridView);
        // The one PNG written by saveCollage() is the only item, labelled with its file name.
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals("collage.png",
                ((TextView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.textView_items1)).getText().toString());
        saved.findViewById(R.id.newCollageButton).performClick();
        assertEquals(AlbumPickerActivity.class.getName(), started(saved));
        // Pausing, stopping and destroying runs the screen's teardown after the checks.
        controller.pause().stop().destroy();
    }

    @Test
    public void frameTapOpensEditorWithThatFrame() {
        Act_Frame frames = Robolectric.buildActivity(Act_Frame.class).setup().get();
        GridView grid = frames.findViewById(R.id.frameGridView);
        // Twenty frames; position 7 must carry FrameDrawables.resourceIds[7] as the "frame" extra.
        assertEquals(20, grid.getAdapter().getCount());
        grid.performItemClick(null, 7, 7);
        Intent next = shadowOf(frames).getNextStartedActivity();
        assertEquals(Act_Photo_in_Frame.class.getName(), next.getComponent().getClassName());
        assertEquals(FrameDrawables.resourceIds[7], next.getIntExtra("frame", 0));
    }
}
