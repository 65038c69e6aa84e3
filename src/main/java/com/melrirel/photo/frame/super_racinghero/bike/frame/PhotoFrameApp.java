/*
 * Application subclass that, on startup, stores the display's pixel width, height and density in
 * static fields that other classes read, such as CollageItemAdapter for thumbnail size. It then
 * sets up the shared Universal Image Loader with default settings. A static helper reports whether
 * a network connection is active.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class PhotoFrameApp extends Application {

    /**
     * These defaults apply only until onCreate replaces them with the real display metrics.
     */
    public static int screenWidth = 1080;
    public static int screenHeight = 1920;
    /**
     * Stays 0 until onCreate runs.
     */
    public static float density;

    public static String marketUrl = "market://search?q=pub:Example+Publisher";


    public static String encodedPrimary = "kGyUSHz2+AyIqMzx3WJWA5F3JLBUAu3+DmohQOJZ/9JHbTC3N4LTjHcCwfuevlDOOii0aLMis7M=";
    public static String encodedBackup = "kGyUSHz2+AyIqMzx3WJWA5F3JLBUAu3+DmohQOJZ/9JHbTC3N4LTjHcCwfuevlDOOii0aLMis7M=";
    public static String encodedFallback = "kGyUSHz2+AyIqMzx3WJWA5F3JLBUAu3+DmohQOJZ/9JHbTC3N4LTjHcCwfuevlDOOii0aLMis7M=";

    public static boolean isNetworkAvailable(Context context) {
        // Returns false when there is no active network, and true while connected or connecting.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        density = metrics.density;
        // This must run before any ImageLoader.getInstance() user, such as CollageItemAdapter,
        // displays an image, because the loader rejects work until it is initialised.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }
}
