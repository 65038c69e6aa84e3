/*
 * Keeps the image view of one item built by ImageResourceAdapter.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.widget.ImageView;

class ImageHolder {
    final ImageResourceAdapter adapter;
    public ImageView image;

    ImageHolder(ImageResourceAdapter adapter2) {
        adapter = adapter2;
    }
}
