package com.photo.shape.collage.maker.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** TODO(skeleton) */
public class BitmapLoader {
    public static Bitmap decodeScaledBitmap(Context context, int maxWidth, int maxHeight, boolean scaleToFit, BitmapFactory.Options options, String path) { throw new UnsupportedOperationException("TODO"); }
}
