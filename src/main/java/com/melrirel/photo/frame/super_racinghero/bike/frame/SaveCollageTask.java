/*
 * Calls saveBitmapToGallery off the main thread, with the name from FrameDrawables.imageName and 0
 * as the second argument. Back on the main thread, the returned flag picks the text of a long
 * toast.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

/**
 * Saves the collage into DCIM/&lt;app_name&gt;/, then says so and offers the ad.
 */
class SaveCollageTask extends AsyncTask<Void, Void, Boolean> {
    final Act_Photo_in_Frame activity;
    private final Context context;
    private final Bitmap bitmap;

    SaveCollageTask(Act_Photo_in_Frame activity, Context context, Bitmap bitmap) {
        this.activity = activity;
        this.context = context;
        this.bitmap = bitmap;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        return this.activity.saveBitmapToGallery(FrameDrawables.imageName, 0, this.bitmap);
    }

    @Override
    protected void onPostExecute(Boolean saved) {
        String text = saved ? "Saved to DCIM/" + this.context.getString(R.string.app_name) : "Could not save the collage";
        Toast.makeText(this.context, text, Toast.LENGTH_LONG).show();
        // showAdOrLoad runs whether or not the save worked.
        this.activity.showAdOrLoad();
    }
}
