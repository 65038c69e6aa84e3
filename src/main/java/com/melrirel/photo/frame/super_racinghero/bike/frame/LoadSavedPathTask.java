/*
 * Inherits everything; the path given here is what onPostExecute hands to replacePhoto.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

/**
 * Replaces the selected photo with the filtered copy of it (request 101), inside the same window,
 * the way LoadFilePathTask does for a newly picked photo.
 */
class LoadSavedPathTask extends LoadFilePathTask {
    LoadSavedPathTask(Act_Photo_in_Frame activity, String path) {
        super(activity, path);
    }
}
