/*
 * Click handler that opens Act_Frame, then finishes the album picker and calls
 * afterFrameActivityStarted on it.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.content.Intent;
import android.view.View;

class StartFrameClickListener implements View.OnClickListener {
    final AlbumPickerActivity activity;

    StartFrameClickListener(AlbumPickerActivity albumPickerActivity) {
        activity = albumPickerActivity;
    }

    public void onClick(View v) {
        Intent intent = new Intent(activity, Act_Frame.class);
        activity.startActivity(intent);
        // Finishing after the start removes the picker, so going back from the frame screen does
        // not return to it.
        activity.finish();
        activity.afterFrameActivityStarted();
    }
}
