/*
 * Turns album cover loading back on whenever the album list's scroll state changes, undoing the
 * pause that an album click sets.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.widget.AbsListView;

class ScrollStateListener implements AbsListView.OnScrollListener {
	final AlbumBrowser owner;

	ScrollStateListener(AlbumBrowser albumBrowser) {
		this.owner = albumBrowser;
	}

	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {
		this.owner.loadImages = true;
	}
}
