/*
 * Grid adapter whose items are drawable resource ids, each shown as an image sized from the screen
 * dimensions.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

public class ImageResourceAdapter extends ArrayAdapter {
    public ImageResourceAdapter(Context context, int textViewResourceId, ArrayList objects) {
        super(context, textViewResourceId, objects);
    }

    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, ViewGroup parent) {
        // Items must be Integer resource ids; any other type fails this cast.
        final Integer item = (Integer) getItem(position);
        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new view is inflated on every call and convertView is ignored, so no old image carries
        // over, but no view is reused.
        View view = mInflater.inflate(R.layout.grid_image_item, parent, false);
        ImageHolder imageHolder = new ImageHolder(this);
        imageHolder.image = (ImageView) view.findViewById(R.id.itemImageView);
        // Half of PhotoFrameApp.screenWidth and a fifth of screenHeight in integer division; 1080
        // and 1920 give 540 by 384.
        imageHolder.image.getLayoutParams().width = PhotoFrameApp.screenWidth / 2;
        imageHolder.image.getLayoutParams().height = PhotoFrameApp.screenHeight / 5;
        imageHolder.image.setImageResource(item);
        return view;
    }
}
