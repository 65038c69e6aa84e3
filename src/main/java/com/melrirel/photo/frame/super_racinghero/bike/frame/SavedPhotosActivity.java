/*
 * onCreate lists every entry in the folder and makes one CollageItem per file from its name and
 * absolute path. The list goes to a CollageItemAdapter on savedGridView. It is read only once, so
 * collages saved later appear only when the activity is created again.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;

import com.photo.shape.collage.maker.model.CollageItem;

import java.io.File;
import java.util.ArrayList;

/**
 * The collages saved in DCIM/&lt;app_name&gt;/ in a grid, and a button on to the album picker.
 */
public class SavedPhotosActivity extends Activity {
    private CollageItemAdapter collageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.saved_photos_screen);
        ArrayList items = new ArrayList();
        File folder = new File(Environment.getExternalStorageDirectory().toString() + "/DCIM/" + getString(R.string.app_name) + "/");
        File[] files = folder.listFiles();
        // listFiles returns null when the folder is missing or unreadable, so a first run shows an
        // empty grid instead of failing.
        if (files != null) {
            for (File file : files) {
                // Every entry is added with no filter on file type, in the order listFiles gives,
                // which is not guaranteed to be sorted.
                items.add(new CollageItem(file.getName(), file.getAbsolutePath()));
            }
        }
        this.collageAdapter = new CollageItemAdapter(this, R.layout.d001265, items);
        ((GridView) findViewById(R.id.savedGridView)).setAdapter(this.collageAdapter);
    }

    /**
     * The new-collage button (android:onClick in the layout).
     */
    public void openAlbumPicker(View v) {
        startActivity(new Intent(this, AlbumPickerActivity.class));
    }

    @Override
    protected void onDestroy() {
        // The adapter's loader is released before the activity itself is torn down.
        this.collageAdapter.releaseLoader();
        super.onDestroy();
    }
}
