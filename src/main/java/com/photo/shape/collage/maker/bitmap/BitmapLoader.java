/*
 * Loads a bitmap from a file path in one or two passes: an optional bounds-only pass picks
 * inSampleSize, then the real decode runs with the same options object.
 */
package com.photo.shape.collage.maker.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileInputStream;
import java.io.IOException;

public class BitmapLoader {
    /**
     * Decodes the image file at path. With subsample true it is read at the smallest power-of-two
     * reduction that fits maxWidth x maxHeight; options may be null.
     */
    public static Bitmap decodeScaledBitmap(Context context, int maxWidth, int maxHeight, boolean subsample, BitmapFactory.Options options, String path) {
        if (options == null) {
            options = new BitmapFactory.Options();
        }
        // The caller's options object is changed in place and keeps the chosen inSampleSize
        // afterwards.
        if (subsample) {
            options.inJustDecodeBounds = true;
            decodeFile(path, options);
            options.inSampleSize = 1;
            // This uses integer division. A 4000x3000 image fitted into 1000x1000 tries 1 and 2,
            // then stops at 4, giving 1000x750.
            while (options.outWidth / options.inSampleSize > maxWidth || options.outHeight / options.inSampleSize > maxHeight) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
        }
        return decodeFile(path, options);
    }

    /**
     * Like BitmapFactory.decodeFile (null when the file can't be read), through a plain
     * FileInputStream, which the JVM test host can close too.
     */
    private static Bitmap decodeFile(String path, BitmapFactory.Options options) {
        // try-with-resources closes the stream on every path, and an open failure ends in null.
        try (FileInputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }
}
