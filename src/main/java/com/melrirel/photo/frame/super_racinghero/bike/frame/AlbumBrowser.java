/*
 * Builds the album picker from the media store: a list with one album per bucket name, and a grid
 * with the chosen album's photos. The constructor order matters: the container is set first
 * because every query uses its context, then albums load, adapters and listeners attach, the list
 * is sorted and a default album is selected. The loadImages flag is shared with the adapter and
 * the listeners to pause and resume cover loading.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

public class AlbumBrowser {

	private PhotoGridAdapter photoAdapter;
	ArrayList photoPaths;
	boolean albumsLoaded;
	ArrayList albums;
	private ArrayList checkedItems = new ArrayList();
	boolean loadImages = true;
	private LinearLayout container;
	AlbumCallback callback;
	protected ImageLoader imageLoader;
	DisplayImageOptions displayOptions;
	private AlbumAdapter albumAdapter;
	ListView albumList;
	private GridView photoGrid;
	private TextView emptyView;

	public AlbumBrowser(Context context, LinearLayout container, AlbumCallback callback) {
		this.container = container;
		this.callback = callback;
		loadAlbums();
		this.imageLoader = ImageLoader.getInstance();
		DisplayImageOptions.Builder options = new DisplayImageOptions.Builder().showImageOnLoading(android.R.drawable.ic_menu_gallery).showImageOnFail(android.R.drawable.ic_menu_gallery);
		options.cacheInMemory(true);
		this.displayOptions = options.build();
		// The adapter gets this same list object, so the sort below reorders what it shows.
		this.albumAdapter = new AlbumAdapter(this, this.container.getContext(), this.albums);
		this.checkedItems = new ArrayList();
		this.albumList = (ListView) this.container.findViewById(R.id.listview_album);
		this.photoGrid = (GridView) this.container.findViewById(R.id.gridview_album);
		this.emptyView = (TextView) this.container.findViewById(R.id.textview_album);
		this.albumList.setAdapter(this.albumAdapter);
		this.albumList.setOnScrollListener(new ScrollStateListener(this));
		this.albumList.setOnItemClickListener(new AlbumItemClickListener(this));
		this.photoGrid.setOnItemClickListener(new PhotoItemClickListener(this));
		// The sort runs before the default selection, so the chosen index refers to the sorted
		// order.
		if (this.albums.size() > 0) {
			Collections.sort(this.albums, new AlbumComparator(this));
		}
		selectDefaultAlbum();
	}

	private void loadAlbums() {
		this.albumsLoaded = true;
		this.albums = new ArrayList();
		Cursor cursor = this.container.getContext().getContentResolver()
				.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] { "_data", "_id", "bucket_display_name", "bucket_id" }, null, null, "datetaken DESC");
		// Keyed by display name, not bucket id: two buckets with the same name collapse into the
		// one whose newest photo comes first, and only that bucketId is later used to load photos.
		HashSet<String> albumSet = new HashSet();
		for (int i = 0; i < cursor.getCount(); i++) {
			AlbumItem album = new AlbumItem(this);
			cursor.moveToPosition(i);
			int photoPathIdx = cursor.getColumnIndex("_data");
			int albumNameIdx = cursor.getColumnIndex("bucket_display_name");
			int albumIdIdx = cursor.getColumnIndex("bucket_id");
			String name = cursor.getString(albumNameIdx);
			album.setName(name);
			album.setCoverPath(cursor.getString(photoPathIdx));
			album.bucketId = cursor.getString(albumIdIdx);
			// one entry per album name
			if (albumSet.add(name)) {
				this.albums.add(album);
			}
		}
		cursor.close();
	}

	/**
	 * Clears every album's flag, then marks only index, which must be in range. The refresh and
	 * the queued runnable need both adapter and list, and the constructor sets both before it
	 * selects.
	 */
	void selectAlbum(int index) {
		if (this.albums != null && this.albums.size() > 0) {
			for (int i = 0; i < this.albums.size(); i++) {
				((AlbumItem) this.albums.get(i)).setSelected(false);
			}
			((AlbumItem) this.albums.get(index)).setSelected(true);
			if (!(this.albumAdapter == null || this.albumList == null)) {
				this.albumAdapter.notifyDataSetChanged();
				this.albumList.post(new SelectAlbumRunnable(this, index));
			}
		}
	}

	private void addPhotoPath(Cursor cursor, int columnIndex) {
		// File.length() returns 0 for empty and for missing files alike, so both are left out of
		// the grid.
		if (new File(cursor.getString(columnIndex)).length() != 0) {
			this.photoPaths.add(cursor.getString(columnIndex));
		}
	}


	void loadPhotos(String bucketId) {
		Cursor cursor = this.container.getContext().getContentResolver()
				.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] { "_data", "_id" }, "bucket_id=?", new String[] { bucketId }, "datetaken DESC");
		this.photoPaths = new ArrayList();
		for (int i = 0; i < cursor.getCount(); i++) {
			cursor.moveToPosition(i);
			addPhotoPath(cursor, cursor.getColumnIndex("_data"));
		}
		cursor.close();
		// Shows the grid and hides the empty text (8 is GONE, 0 is VISIBLE); an empty result below
		// flips back to the empty text and makes the grid INVISIBLE.
		this.emptyView.setVisibility(8);
		this.photoGrid.setVisibility(0);
		this.photoAdapter = new PhotoGridAdapter(this, this.container.getContext(), this.photoPaths);
		this.photoGrid.setAdapter(this.photoAdapter);
		if (this.photoPaths == null || this.photoPaths.size() <= 0) {
			this.emptyView.setVisibility(0);
			this.photoGrid.setVisibility(4);
		}
	}


	/**
	 * The -1 for a missing cursor never beats the starting maximum of 0 in selectDefaultAlbum, so
	 * such albums are passed over.
	 */
	private int countPhotos(String bucketId) {
		Cursor cursor = this.container.getContext().getContentResolver()
				.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] { "_data", "_id" }, "bucket_id=?", new String[] { bucketId }, "datetaken DESC");
		if (cursor == null) {
			return -1;
		}
		int count = cursor.getCount();
		cursor.close();
		return count;
	}

	// picks the "camera" album, else the album with the most photos
	private void selectDefaultAlbum() {
		// Example with no camera album: counts 3, 7, 7 give bestIndex 1, as a tie must be strictly
		// greater to replace it. If every count is 0 or -1, index stays -1 and nothing is selected
		// or loaded.
		int bestIndex = -1;
		int index = -1;
		int i;
		if (this.albums != null) {
			int maxPhotos = 0;
			i = 0;
			while (i < this.albums.size()) {
				if (((AlbumItem) this.albums.get(i)).getName().equalsIgnoreCase("camera")) {
					index = i;
					break;
				}
				if (countPhotos(((AlbumItem) this.albums.get(i)).bucketId) > maxPhotos) {
					maxPhotos = countPhotos(((AlbumItem) this.albums.get(i)).bucketId);
					bestIndex = i;
				}
				i++;
			}
			// i reaches the size only when no camera album stopped the loop.
			if (i == this.albums.size()) {
				index = bestIndex;
			}
		}
		if (index != -1 && this.albumList != null) {
			selectAlbum(index);
			loadPhotos(((AlbumItem) this.albums.get(index)).bucketId);
			this.albumList.post(new ScrollToAlbumRunnable(this, index));
		}
	}
}
