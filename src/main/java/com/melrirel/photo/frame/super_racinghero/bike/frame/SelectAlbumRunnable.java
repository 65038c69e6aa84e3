/*
 * smoothScrollToPosition animates and stops once the row is visible, so the row may end at the top
 * or the bottom. ScrollToAlbumRunnable instead jumps to make it the first row.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

/** Scrolls the album list just far enough to show the selected album. */
class SelectAlbumRunnable implements Runnable {
    final AlbumBrowser owner;
    private final int index;

    SelectAlbumRunnable(AlbumBrowser owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    public void run() {
        this.owner.albumList.smoothScrollToPosition(this.index);
    }
}
