/*
 * Handles a tap on an album row once albums are loaded: it selects that album and fills the photo
 * grid with its photos.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.view.View;
import android.widget.AdapterView;

class AlbumItemClickListener implements AdapterView.OnItemClickListener {
	final AlbumBrowser owner;

	AlbumItemClickListener(AlbumBrowser albumBrowser) {
		this.owner = albumBrowser;
	}

	public void onItemClick(AdapterView parent, View view, int position, long id) {
		if (this.owner.albumsLoaded) {
			this.owner.selectAlbum(position);
			this.owner.loadPhotos(((AlbumItem) this.owner.albums.get(position)).bucketId);
			// notifyDataSetChanged only schedules a rebind, so rows rebind with this flag already
			// false and keep their covers.
			this.owner.loadImages = false;
		}
	}
}
