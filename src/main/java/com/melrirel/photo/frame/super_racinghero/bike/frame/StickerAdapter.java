/*
 * Every getView inflates a fresh cell from layoutResId, ignoring the recycled view, and makes the
 * adapter the image's click listener. setPalette replaces stickerIds as a whole, and the grid
 * rebuilds from whichever array is current. A click therefore carries a resource id, not a grid
 * position.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Sticker grid of the sticker dialog. A cell's view id is its drawable resource id, which a click
 * hands to onTextureSelected.
 */
public class StickerAdapter extends BaseAdapter implements View.OnClickListener {
    Context context;
    FrameSelectionListener listener;
    private int layoutResId;
    private int[] stickerIds;

    public StickerAdapter(Context context, int layoutResId, int[] values, FrameSelectionListener listener) {
        this.context = context;
        this.layoutResId = layoutResId;
        this.stickerIds = values;
        this.listener = listener;
    }

    /**
     * Shows another set of stickers (one of the dialog's tabs) in the same grid.
     */
    public void setPalette(int[] palette) {
        this.stickerIds = palette;
        // notifyDataSetChanged makes the grid call getCount and getView again, so the new array
        // shows without a new adapter. The array is kept by reference.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.stickerIds.length;
    }

    @Override
    public Object getItem(int i) {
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
        ImageView imageView = (ImageView) inflate.findViewById(R.id.album_imageview);
        // Overwriting the inflated id means a later findViewById(R.id.album_imageview) on this
        // cell no longer finds the image.
        imageView.setId(this.stickerIds[i]);
        imageView.setImageResource(this.stickerIds[i]);
        imageView.setOnClickListener(this);
        return inflate;
    }

    @Override
    public void onClick(View view) {
        // The id read here is the drawable id set in getView, so the listener can load that
        // resource directly.
        this.listener.onTextureSelected(view.getId());
    }
}
