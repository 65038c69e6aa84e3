package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.graphics.Bitmap;
import android.view.View;

class AlbumImageLoadListener extends com.a.a.b.f.c {
	final AlbumAdapter adapter;

	AlbumImageLoadListener(AlbumAdapter albumAdapter) {
		this.adapter = albumAdapter;
	}

	/**
	 * Passes straight to the base callback and adds nothing.
	 */
	public void a(String imageUri, View view, Bitmap loadedImage) {
		super.a(imageUri, view, loadedImage);
	}
}
