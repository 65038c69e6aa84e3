/*
 * Removes a folder recursively: each child is deleted depth-first before the folder itself,
 * because File.delete fails on a directory that is not empty.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import java.io.File;

public class FileUtils {
    /**
     * Deletes the folder at path with everything in it.
     */
    public static void deleteFolder(String path) {
        File folder = new File(path);
        File[] children = folder.listFiles();
        // listFiles returns null for a plain file or a path that cannot be listed, and then only
        // the delete below runs.
        if (children != null) {
            for (File child : children) {
                deleteFolder(child.getPath());
            }
        }
        folder.delete();
    }
}
