/*
 * Reads the owner's photoPaths at the clicked position and casts it to String. Grid positions must
 * match that list's order one to one.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.view.View;
import android.widget.AdapterView;

/** Hands the path of the clicked grid photo to the browser's callback. */
class PhotoItemClickListener implements AdapterView.OnItemClickListener {
    final AlbumBrowser owner;

    PhotoItemClickListener(AlbumBrowser owner) {
        this.owner = owner;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.owner.callback.onPhotoPicked((String) this.owner.photoPaths.get(position));
    }
}
