/*
 * Every getView inflates a fresh cell from layoutResId and ignores the recycled view. The cell's
 * font_sample TextView gets that position's typeface, and its asset path is kept as the view's
 * tag. The adapter itself is the click listener for every sample. A tap therefore reads the tag
 * back rather than a position, and passes it on.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Font grid of the text dialog: each cell shows a sample in one font asset, and a click hands
 * that asset path to onFontSelected.
 */
public class FontAdapter extends BaseAdapter implements View.OnClickListener {
    Context context;
    FrameSelectionListener listener;
    private int layoutResId;
    private String[] fontPaths;

    public FontAdapter(Context context, int layoutResId, String[] fontPaths, FrameSelectionListener listener) {
        this.context = context;
        this.layoutResId = layoutResId;
        this.fontPaths = fontPaths;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return this.fontPaths.length;
    }

    @Override
    public Object getItem(int i) {
        // Always null; the font reaches callers through the view tag, not through getItem.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    @SuppressLint({"ViewHolder"})
    public View getView(int i, View view, ViewGroup parent) {
        View inflate = LayoutInflater.from(this.context).inflate(this.layoutResId, parent, false);
        TextView sample = (TextView) inflate.findViewById(R.id.font_sample);
        // The typeface is created again each time a cell is built. A path missing from the assets
        // makes createFromAsset throw.
        sample.setTypeface(Typeface.createFromAsset(this.context.getAssets(), this.fontPaths[i]));
        sample.setTag(this.fontPaths[i]);
        sample.setOnClickListener(this);
        return inflate;
    }

    @Override
    public void onClick(View view) {
        // The tag is passed on as the plain Object stored in getView, which is the asset path
        // string.
        this.listener.onFontSelected(view.getTag());
    }
}
