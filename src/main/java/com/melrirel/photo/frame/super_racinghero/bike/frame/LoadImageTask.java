/*
 * The first execute argument passes unchanged to onPostExecute. There, on the main thread,
 * addPhotoToSlot places it and the collage is redrawn.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.os.AsyncTask;

/**
 * Puts the picked photo (request 100) into the window whose "+" was tapped.
 */
class LoadImageTask extends AsyncTask<String, Void, String> {
    final Act_Photo_in_Frame activity;

    LoadImageTask(Act_Photo_in_Frame activity) {
        this.activity = activity;
    }

    @Override
    protected String doInBackground(String... paths) {
        // execute must be given at least one path; an empty call throws
        // ArrayIndexOutOfBoundsException here.
        return paths[0];
    }

    @Override
    protected void onPostExecute(String path) {
        this.activity.addPhotoToSlot(path);
        this.activity.collageView.invalidate();
    }
}
