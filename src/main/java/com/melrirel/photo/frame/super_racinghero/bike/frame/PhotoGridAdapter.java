/*
 * Grid adapter that shows every photo path of the album the browser last loaded, using the
 * browser's shared image loader and display options.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;

import java.util.ArrayList;

public class PhotoGridAdapter extends BaseAdapter {

	LayoutInflater inflater;
	final AlbumBrowser owner;
	/**
	 * One listener shared by all cells; it writes into checkedStates keyed by each button's
	 * Integer tag.
	 */
	CompoundButton.OnCheckedChangeListener checkListener = new CheckChangeListener(this);
	Context context;
	ArrayList photoPaths;
	SparseBooleanArray checkedStates;

	public PhotoGridAdapter(AlbumBrowser albumBrowser, Context context, ArrayList photoPaths) {
		super();
		this.owner = albumBrowser;
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		this.checkedStates = new SparseBooleanArray();
		this.photoPaths = photoPaths;
	}


	/**
	 * Reads the browser's photoPaths field, the list loadPhotos also passes in, so the count
	 * follows whatever list the browser holds now.
	 */
	public int getCount() {
		return this.owner.photoPaths.size();
	}


	public Object getItem(int i) {
		return null;
	}


	public long getItemId(int i) {
		return i;
	}


	@SuppressLint("InflateParams")
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = this.inflater.inflate(R.layout.photo_grid_item, null);
		}
		// Each call starts a load for this position, whether the view is new or recycled, so a
		// reused cell gets the right photo.
		this.owner.imageLoader.displayImage("file://" + this.owner.photoPaths.get(position), (ImageView) convertView.findViewById(R.id.album_imageview), this.owner.displayOptions, new PhotoLoadListener(this));
		return convertView;
	}
}
