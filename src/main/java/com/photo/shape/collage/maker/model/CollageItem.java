package com.photo.shape.collage.maker.model;

/** TODO(skeleton) A saved collage file. */
public class CollageItem {
    public String getName() { throw new UnsupportedOperationException("TODO"); }
    public String getPath() { throw new UnsupportedOperationException("TODO"); }
}
