/*
 * Record for one album row: display name, bucket id used to query its photos, cover path, and a
 * selected flag that selectAlbum sets on one album at a time.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

public class AlbumItem {

	String coverPath;
	final AlbumBrowser owner;
	public String bucketId;
	private boolean selected;
	String name;

	public AlbumItem(AlbumBrowser albumBrowser) {
		this.owner = albumBrowser;
	}

	public String getName() {
		return this.name;
	}


	public void setName(String name) {
		this.name = name;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}


	public void setCoverPath(String coverPath) {
		this.coverPath = coverPath;
	}


	public boolean isSelected() {
		return this.selected;
	}
}
