/*
 * Photo-load callback for grid cells that only hands completion on to the Universal Image Loader
 * base listener, adding no behaviour of its own.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.graphics.Bitmap;
import android.view.View;

class PhotoLoadListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
	final PhotoGridAdapter adapter;

	PhotoLoadListener(PhotoGridAdapter photoGridAdapter) {
		this.adapter = photoGridAdapter;
	}

	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		super.onLoadingComplete(imageUri, view, loadedImage);
	}
}
