/*
 * Shows every frame in FrameDrawables.resourceIds in a grid. The ids are boxed into a raw
 * ArrayList and given to ImageResourceAdapter with the grid_image_item layout.
 * FrameItemClickListener, which gets this activity, handles taps.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import java.util.ArrayList;

/**
 * The frames in a grid; a tap opens the editor with that frame.
 */
public class Act_Frame extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frame_list_screen);
        ArrayList frames = new ArrayList();
        // Boxing each int id into the list keeps the grid in the same order as the resource array.
        for (int frame : FrameDrawables.resourceIds) {
            frames.add(frame);
        }
        GridView gridView = (GridView) findViewById(R.id.frameGridView);
        gridView.setAdapter(new ImageResourceAdapter(this, R.layout.grid_image_item, frames));
        gridView.setOnItemClickListener(new FrameItemClickListener(this));
    }
}
