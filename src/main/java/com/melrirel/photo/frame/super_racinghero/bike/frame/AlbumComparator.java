/*
 * Comparator that sorts AlbumItem entries by name, ignoring case. Both arguments are cast to
 * AlbumItem, so any other element in the list throws ClassCastException.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import java.util.Comparator;

/** Orders albums by name, ignoring case. */
class AlbumComparator implements Comparator<Object> {
    final AlbumBrowser owner;

    AlbumComparator(AlbumBrowser owner) {
        this.owner = owner;
    }

    public int compare(Object a, Object b) {
        return ((AlbumItem) a).getName().compareToIgnoreCase(((AlbumItem) b).getName());
    }
}
