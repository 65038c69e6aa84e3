/*
 * The background step does no work: it returns the constructor's path and ignores execute's
 * arguments. onPostExecute runs on the main thread, does the swap through replacePhoto and then
 * redraws.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.os.AsyncTask;

/**
 * Replaces the selected photo with the photo picked to replace it (request 105), inside the same window.
 */
class LoadFilePathTask extends AsyncTask<String, Void, String> {
    final Act_Photo_in_Frame activity;
    final String path;

    LoadFilePathTask(Act_Photo_in_Frame activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    protected String doInBackground(String... paths) {
        return this.path;
    }

    @Override
    protected void onPostExecute(String path) {
        // selectedSticker must still be set when the task finishes, or getClipPath is called on
        // null.
        this.activity.replacePhoto(path, this.activity.selectedSticker.getClipPath(), this.activity.selectedSticker);
        this.activity.collageView.invalidate();
    }
}
