/*
 * Opens the saved-photos screen when the app's DCIM folder already holds at least one entry,
 * otherwise the album picker; without storage permission a click does nothing.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import java.io.File;

class AlbumOpenListener implements View.OnClickListener {
    final Act_Slash activity;

    AlbumOpenListener(Act_Slash activity2) {
        activity = activity2;
    }

    public void onClick(View v) {
        if (activity.hasStoragePermission()) {
            // The folder name comes from the app_name string resource, so changing that string
            // changes which folder is checked.
            String app_folder_path = Environment.getExternalStorageDirectory().toString() + "/DCIM/" + activity.getApplicationContext().getResources().getString(R.string.app_name) + "/";
            File app_folder = new File(app_folder_path);
            // null when the folder is missing or can't be listed
            File[] entries = app_folder.listFiles();
            if (entries != null && entries.length > 0) {
                Intent intent = new Intent(activity, SavedPhotosActivity.class);
                activity.startActivity(intent);
                // Called after either start, so the activity runs the same follow-up in both
                // branches.
                activity.afterActivityStarted();
                return;
            }
            Intent intent = new Intent(activity, AlbumPickerActivity.class);
            activity.startActivity(intent);
            activity.afterActivityStarted();
        }
    }
}
