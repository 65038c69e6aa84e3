package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/** TODO(skeleton) */
public class BackgroundGridAdapter extends BaseAdapter {
    public BackgroundGridAdapter(Context context, int layoutResId, String[] fontPaths, FrameSelectionListener listener) { throw new UnsupportedOperationException("TODO"); }
    public int getCount() { throw new UnsupportedOperationException("TODO"); }
    public Object getItem(int i) { return null; }
    public long getItemId(int i) { return i; }
    public View getView(int i, View view, ViewGroup parent) { throw new UnsupportedOperationException("TODO"); }
}
