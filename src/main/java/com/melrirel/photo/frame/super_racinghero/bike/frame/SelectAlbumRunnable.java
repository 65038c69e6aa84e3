package com.melrirel.photo.frame.super_racinghero.bike.frame;

/** TODO(skeleton) */
class SelectAlbumRunnable implements Runnable {
    final AlbumBrowser owner;
    private final int index;
    SelectAlbumRunnable(AlbumBrowser owner, int index) { this.owner = owner; this.index = index; }
    public void run() { throw new UnsupportedOperationException("TODO"); }
}
