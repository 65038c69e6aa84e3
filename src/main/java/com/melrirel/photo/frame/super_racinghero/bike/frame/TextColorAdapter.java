/*
 * getView builds every cell from scratch and makes the adapter the click listener of each one, so
 * the grid needs no per-position state beyond the colors array. getCount follows that array's
 * length, and getItem offers nothing.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Text colour grid of the text dialog. A cell's view id is its colour value, which a click hands
 * to onTextColorSelected; the #123123 marker cell shows the picker art, since that value opens
 * the colour picker.
 */
public class TextColorAdapter extends BaseAdapter implements View.OnClickListener {
    Context context;
    FrameSelectionListener listener;
    private int layoutResId;
    private int[] colors;

    public TextColorAdapter(Context context, int layoutResId, int[] values, FrameSelectionListener listener) {
        this.context = context;
        this.layoutResId = layoutResId;
        this.colors = values;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return this.colors.length;
    }

    @Override
    public Object getItem(int i) {
        // Cells carry their value in the view id, so no item object is offered.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    @SuppressLint({"ViewHolder"})
    public View getView(int i, View view, ViewGroup parent) {
        // A new view is inflated on every call and the recycled view argument is ignored, which is
        // what the ViewHolder lint suppression covers.
        View inflate = LayoutInflater.from(this.context).inflate(this.layoutResId, parent, false);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.album_imageview);
        // Two cells of the same colour get the same id and report the same value when clicked.
        imageView.setId(this.colors[i]);
        if (this.colors[i] == Color.parseColor("#123123")) {
            imageView.setImageResource(R.drawable.image_text_4);
        } else {
            imageView.setBackgroundColor(this.colors[i]);
        }
        imageView.setOnClickListener(this);
        return inflate;
    }

    @Override
    public void onClick(View view) {
        this.listener.onTextColorSelected(view.getId());
    }
}
