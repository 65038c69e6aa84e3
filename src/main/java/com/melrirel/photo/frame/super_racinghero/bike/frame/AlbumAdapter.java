/*
 * Feeds the album list: each row shows an album's name and cover, with a border when that album is
 * selected. The album list is the same ArrayList object that AlbumBrowser sorts and reselects, so
 * its changes show after notifyDataSetChanged. Covers load through the browser's shared image
 * loader and display options, and only while the browser's loadImages flag is set.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class AlbumAdapter extends BaseAdapter {

	LayoutInflater inflater;
	final AlbumBrowser owner;
	Context context;
	ArrayList albums;

	public AlbumAdapter(AlbumBrowser albumBrowser, Context context, ArrayList albums) {
		super();

		this.owner = albumBrowser;

		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		this.albums = albums;
		notifyDataSetChanged();
	}


	public AlbumItem getAlbum(int position) {
		return (AlbumItem) this.albums.get(position);
	}


	public int getCount() {
		return this.albums.size();
	}


	public Object getItem(int position) {
		return getAlbum(position);
	}


	public long getItemId(int position) {
		return position;
	}


	@SuppressLint("InflateParams")
	public View getView(int position, View convertView, ViewGroup parent) {
		// A row view is built once and its holder is kept in the tag, so findViewById runs only
		// for new rows.
		if (convertView == null) {
			convertView = this.inflater.inflate(R.layout.album_list_item, null);
		}
		AlbumViewHolder holder = (AlbumViewHolder) convertView.getTag();
		if (null == holder) {
			holder = new AlbumViewHolder(this);
			holder.container = (LinearLayout) convertView.findViewById(R.id.linear_gallery);
			holder.image = (ImageView) convertView.findViewById(R.id.album_imageview);
			holder.title = (TextView) convertView.findViewById(R.id.textview_gallery);
			// A new row has no cover yet, so cover loading is forced back on even if an album
			// click had turned it off.
			this.owner.loadImages = true;
		}
		// Recycled rows must reset the background as well, or an old selection border would stay
		// on a row that is no longer selected.
		if (((AlbumItem) this.albums.get(position)).isSelected()) {
			holder.container.setBackgroundResource(R.drawable.image_borders_view);
		} else {
			holder.container.setBackgroundColor(0);
		}
		if (this.owner.loadImages) {
			this.owner.imageLoader.displayImage("file://" + ((AlbumItem) this.albums.get(position)).coverPath, holder.image, this.owner.displayOptions, new AlbumImageLoadListener(this));
		}
		holder.title.setText(((AlbumItem) this.albums.get(position)).name);
		convertView.setTag(holder);
		return convertView;
	}
}
