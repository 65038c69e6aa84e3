package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.os.AsyncTask;

/** TODO(skeleton) */
class LoadSavedPathTask extends AsyncTask<String, Void, String> {
    final Act_Photo_in_Frame activity;
    final String path;
    LoadSavedPathTask(Act_Photo_in_Frame activity, String path) { this.activity = activity; this.path = path; }
    @Override
    protected String doInBackground(String... paths) { throw new UnsupportedOperationException("TODO"); }
}
