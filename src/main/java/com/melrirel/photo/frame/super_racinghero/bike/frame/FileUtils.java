package com.melrirel.photo.frame.super_racinghero.bike.frame;

/** TODO(skeleton) */
public class FileUtils {
    public static void deleteFolder(String path) { throw new UnsupportedOperationException("TODO"); }
}
