/*
 * Turns an int array of colours into grid cells and sends a tap to TextBackgroundClickListener.
 * That listener receives both this adapter, and through it the listener field, and the tapped
 * image view. The colours array is kept by reference, and getCount follows its length, so position
 * 0 and 1 still count as cells.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Text background colour grid of the text dialog. getItem returns null and getItemId returns 0,
 * so selection comes through per-view click listeners, not AdapterView item callbacks.
 */
public class TextBackgroundAdapter extends BaseAdapter {
    Context context;
    FrameSelectionListener listener;
    private int layoutResId;
    private int[] colors;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;

    public TextBackgroundAdapter(Context context, int i, int[] colors, FrameSelectionListener frameSelectionListener) {
        this.context = context;
        this.listener = frameSelectionListener;
        this.layoutResId = i;
        this.colors = colors;
        // getInstance returns the shared Universal Image Loader singleton, which must be
        // initialised with a configuration before it loads anything.
        this.imageLoader = ImageLoader.getInstance();
        // Shows loaders_1 while loading and the platform gallery icon for an empty URI or a failed
        // load.
        this.displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.loaders_1).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).showImageOnFail(android.R.drawable.ic_menu_gallery).build();
    }

    @Override
    public int getCount() {
        return this.colors.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        // Every position returns 0, so ids cannot tell cells apart; hasStableIds stays at
        // BaseAdapter's default of false.
        return 0;
    }

    @Override
    @SuppressLint({"ViewHolder"})
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Every cell is inflated anew; the passed view is ignored.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.d001285, viewGroup, false);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.album_imageview);
        // The view id is set to the colour value itself, which the click listener passes on as the
        // selection.
        imageView.setId(this.colors[i]);
        // Positions 0 and 1 show fixed images instead of their colours. From position 2 on, the
        // cell is filled with colors[i].
        if (i == 0) {
            imageView.setImageResource(R.drawable.image_text_5);
        } else if (i == 1) {
            imageView.setImageResource(R.drawable.image_text_4);
        } else {
            // Every cell is freshly inflated, so no image left from another position can sit on
            // top of the colour.
            imageView.setBackgroundColor(this.colors[i]);
        }
        // One listener object per cell, each bound to its own image view.
        imageView.setOnClickListener(new TextBackgroundClickListener(this, imageView));
        return inflate;
    }
}
