package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

/** TODO(skeleton) */
class SaveCollageTask extends AsyncTask<Void, Void, Boolean> {
    final Act_Photo_in_Frame activity;
    SaveCollageTask(Act_Photo_in_Frame activity, Context context, Bitmap bitmap) { this.activity = activity; }
    @Override
    protected Boolean doInBackground(Void... voids) { throw new UnsupportedOperationException("TODO"); }
}
