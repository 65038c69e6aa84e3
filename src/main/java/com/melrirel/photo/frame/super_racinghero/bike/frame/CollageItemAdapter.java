/*
 * ArrayAdapter that shows CollageItem entries as rows, each with a square thumbnail and a name.
 * Thumbnails load from file paths through the shared Universal Image Loader, which
 * PhotoFrameApp.onCreate initialises. setItems swaps the backing list and redraws. releaseLoader
 * empties the loader's caches and stops it.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.photo.shape.collage.maker.model.CollageItem;

import java.util.ArrayList;

public class CollageItemAdapter extends ArrayAdapter {
    Context context;
    private int layoutResId;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;
    private ArrayList items;
    private Context mContext;

    public CollageItemAdapter(Context context, int i, ArrayList arrayList) {
        super(context, i, arrayList);
        this.context = context;
        this.layoutResId = i;
        this.mContext = context;
        this.items = arrayList;
        this.imageLoader = ImageLoader.getInstance();
        // Shows loaders_1 while a thumbnail loads, and the system gallery icon when the URI is
        // empty or loading fails.
        this.displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.loaders_1).showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .showImageOnFail(android.R.drawable.ic_menu_gallery).build();
    }

    /**
     * ImageLoader.getInstance returns a single shared loader, so this clears both its memory and
     * disk caches for every screen that uses it, not just this list.
     */
    public void releaseLoader() {
        this.imageLoader.clearMemoryCache();
        this.imageLoader.clearDiskCache();
        this.imageLoader.stop();
    }

    /**
     * getCount reads this field, so the row count follows the new list. The list given to the
     * superclass constructor is not replaced.
     */
    public void setItems(ArrayList arrayList) {
        this.items = arrayList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    @SuppressLint({"ViewHolder"})
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on each call, and the recycled view argument is not used.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.d001265, viewGroup, false);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.imageView_items1);
        TextView textView = (TextView) inflate.findViewById(R.id.textView_items1);
        // The side is the screen width divided by 2.5 and truncated. For example, a width of 1080
        // pixels gives a 432-pixel square.
        imageView.getLayoutParams().width = (int) (PhotoFrameApp.screenWidth / 2.5d);
        imageView.getLayoutParams().height = (int) (PhotoFrameApp.screenWidth / 2.5d);
        CollageItem collageItem = (CollageItem) this.items.get(i);
        textView.setText(collageItem.getName());
        // The stored path is turned into a file URI, so the loader reads the image from local
        // storage.
        this.imageLoader.displayImage("file://" + collageItem.getPath(), imageView, this.displayOptions);
        return inflate;
    }
}
