/*
 * setSelection jumps at once, without the animation SelectAlbumRunnable uses; index must be a
 * valid position in the list.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

/** Scrolls the album list so the album at index is the first row shown. */
class ScrollToAlbumRunnable implements Runnable {
    final AlbumBrowser owner;
    private final int index;

    ScrollToAlbumRunnable(AlbumBrowser owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    public void run() {
        this.owner.albumList.setSelection(this.index);
    }
}
