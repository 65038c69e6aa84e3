/*
 * Cover-load callback for album rows that only hands completion on to the Universal Image Loader
 * base listener.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.graphics.Bitmap;
import android.view.View;

class AlbumImageLoadListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
	final AlbumAdapter adapter;

	AlbumImageLoadListener(AlbumAdapter albumAdapter) {
		this.adapter = albumAdapter;
	}

	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		super.onLoadingComplete(imageUri, view, loadedImage);
	}
}
