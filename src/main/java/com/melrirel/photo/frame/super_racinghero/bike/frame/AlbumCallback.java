/*
 * Callback that hands a chosen photo's file path back to whoever asked for a pick.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

/** Told by AlbumBrowser of the photo the user picked. */
public interface AlbumCallback {
    void onPhotoPicked(String path);
}
