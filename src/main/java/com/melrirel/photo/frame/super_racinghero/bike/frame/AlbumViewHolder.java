/*
 * Keeps the three views of one album row so AlbumAdapter.getView looks them up only once per row
 * view.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class AlbumViewHolder {

	public LinearLayout container;

	public TextView title;

    public ImageView image;
    final AlbumAdapter adapter;



AlbumViewHolder(AlbumAdapter albumAdapterview) {
		this.adapter = albumAdapterview;
	}
}
