package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.graphics.Bitmap;
import android.view.View;

class PhotoLoadListener extends com.a.a.b.f.c {
	final PhotoGridAdapter adapter;

	PhotoLoadListener(PhotoGridAdapter photoGridAdapter) {
		this.adapter = photoGridAdapter;
	}

	/**
	 * Passes straight to the base callback and adds nothing.
	 */
	public void a(String imageUri, View view, Bitmap loadedImage) {
		super.a(imageUri, view, loadedImage);
	}
}
