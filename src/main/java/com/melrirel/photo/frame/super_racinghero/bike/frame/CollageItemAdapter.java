package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.a.b.d_2;
import com.a.a.b.f_2;
import com.a.a.b.g_2;
import com.photo.shape.collage.maker.model.CollageItem;

import java.util.ArrayList;

/**
 * Adapter over CollageItem entries. Every row is inflated fresh because the passed view is
 * ignored, and each thumbnail is a square sized from screen width.
 */
public class CollageItemAdapter extends ArrayAdapter {
    Context context;
    private int layoutResId;
    private g_2 imageLoader;
    private d_2 displayOptions;
    private ArrayList items;
    private Context mContext;

    public CollageItemAdapter(Context context, int i, ArrayList arrayList) {
        super(context, i, arrayList);
        this.context = context;
        this.items = new ArrayList();
        this.layoutResId = i;
        this.mContext = context;
        this.items = arrayList;
        this.imageLoader = g_2.a();
        this.displayOptions = new f_2().b(R.drawable.loaders_1).d(android.R.drawable.ic_menu_gallery)
                .c(android.R.drawable.ic_menu_gallery).a();
    }

    public void releaseLoader() {
        this.imageLoader.b();
        this.imageLoader.c();
        this.imageLoader.d();
    }

    /**
     * Replaces the list by reference. getCount reads this field, not the list originally given to
     * the ArrayAdapter constructor.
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
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.d001265, viewGroup, false);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.imageView_items1);
        TextView textView = (TextView) inflate.findViewById(R.id.textView_items1);
        // Side is screenWidth / 2.5; a screen 1080 px wide gives 432 px.
        imageView.getLayoutParams().width = (int) (Act_Slash.screenWidth / 2.5d);
        imageView.getLayoutParams().height = (int) (Act_Slash.screenWidth / 2.5d);
        CollageItem collageItem = (CollageItem) this.items.get(i);
        textView.setText(collageItem.getName());
        this.imageLoader.a("file://" + collageItem.getPath(), imageView, this.displayOptions);
        return inflate;
    }
}
