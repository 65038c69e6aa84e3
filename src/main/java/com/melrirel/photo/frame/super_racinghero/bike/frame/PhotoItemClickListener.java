package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.view.View;
import android.widget.AdapterView;

/** TODO(skeleton) */
class PhotoItemClickListener implements AdapterView.OnItemClickListener {
    final AlbumBrowser owner;
    PhotoItemClickListener(AlbumBrowser owner) { this.owner = owner; }
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) { throw new UnsupportedOperationException("TODO"); }
}
