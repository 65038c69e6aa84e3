package com.melrirel.photo.frame.super_racinghero.bike.frame;

import java.util.Comparator;

/** TODO(skeleton) */
class AlbumComparator implements Comparator<Object> {
    final AlbumBrowser owner;
    AlbumComparator(AlbumBrowser owner) { this.owner = owner; }
    public int compare(Object a, Object b) { throw new UnsupportedOperationException("TODO"); }
}
