/*
 * Loads a Typeface by first treating the path as a file on storage and, if that throws, as a path
 * inside the app's assets. It returns null when both attempts fail.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.content.Context;
import android.graphics.Typeface;

public class FontLoader {
    public static Typeface loadTypeface(Context context, String path) {
        Typeface typeface = null;
        try {
            typeface = Typeface.createFromFile(path);
        } catch (Exception e) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), path);
            } catch (Exception e2) {
            }
        }
        return typeface;
    }
}
