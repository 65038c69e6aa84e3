package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.os.AsyncTask;

/** TODO(skeleton) */
class LoadImageTask extends AsyncTask<String, Void, String> {
    final Act_Photo_in_Frame activity;
    LoadImageTask(Act_Photo_in_Frame activity) { this.activity = activity; }
    @Override
    protected String doInBackground(String... paths) { throw new UnsupportedOperationException("TODO"); }
}
