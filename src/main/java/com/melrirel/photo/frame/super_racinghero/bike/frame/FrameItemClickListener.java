/*
 * Item click handler for Act_Frame that opens Act_Photo_in_Frame with the chosen frame.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class FrameItemClickListener implements AdapterView.OnItemClickListener {
    final Act_Frame frameActivity;

    FrameItemClickListener(Act_Frame act_frame) {
        this.frameActivity = act_frame;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // The clicked position indexes FrameDrawables.resourceIds, so the grid must list frames in
        // that array's order. A position past its end throws.
        int[] frames = FrameDrawables.resourceIds;
        Intent intent = new Intent();
        // Every item sends the same FrameDrawables.frameDrawables value as the type extra.
        intent.putExtra("type", FrameDrawables.frameDrawables);
        intent.putExtra("frame", frames[i]);
        intent.setClass(this.frameActivity, Act_Photo_in_Frame.class);
        this.frameActivity.startActivity(intent);
    }
}
