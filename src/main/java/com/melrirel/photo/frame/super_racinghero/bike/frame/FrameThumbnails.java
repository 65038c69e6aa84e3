/*
 * Fills a LinearLayout with one square ImageView for each drawable in FrameDrawables.resourceIds.
 * Each thumbnail, when clicked, reports its frame to the given FrameSelectionListener.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class FrameThumbnails {
    public static ArrayList frameList = new ArrayList();
    public static String paramKey = "akhulakhutkhu";

    public static void populateFrames(Context activityContext, LinearLayout targetLayout, FrameSelectionListener listener, int columns) {
        // The thumbnail side comes from the textureSize dimension, truncated to whole pixels. The
        // columns argument is not read.
        int dimension = (int) activityContext.getResources().getDimension(R.dimen.textureSize);
        if (targetLayout != null) {
            // Clearing the layout first lets the strip be rebuilt without duplicating thumbnails.
            targetLayout.removeAllViewsInLayout();
        }
        int[] frames = FrameDrawables.resourceIds;
        for (int i = 0; i < frames.length; i++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dimension, dimension);
            layoutParams.setMargins(5, 5, 5, 5);

            ImageView imageView = new ImageView(activityContext);
            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(frames[i]);
            // The view id is set to the drawable id so that ThumbnailClickListener can pass it on
            // to onFrameSelected.
            imageView.setId(frames[i]);
            imageView.setOnClickListener(new ThumbnailClickListener(listener, imageView));

            targetLayout.addView(imageView);
        }
    }
}
