/*
 * Loads the photo once at screen size and keeps it as it is in photo. Each effect's result goes to
 * filteredPhoto, so every effect is applied to the original rather than on top of the last one.
 * One click handler serves both the effect buttons created in code, told apart by their Integer
 * tag, and the save button, told apart by its id. Saving returns RESULT_OK only when the file is
 * written; on an IOException a toast shows and the screen stays open.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.photo.shape.collage.maker.bitmap.BitmapLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The filter screen (request 101): shows the photo whose file the intent's "path" names, applies
 * the effect tapped in the list of AppConstants.effectNames, and on Save writes the result into
 * AppConstants.effectsDirectory and returns its file as extra "savepath".
 */
public class FilterActivity extends Activity implements View.OnClickListener {
    /**
     * Decoded once and never replaced, so effects never pile up.
     */
    private Bitmap photo;
    /**
     * Starts out as photo itself, so saving without choosing an effect writes the unfiltered
     * image.
     */
    private Bitmap filteredPhoto;
    private ImageView preview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.filter_screen);
        // Scaled to the screen size held in PhotoFrameApp.
        this.photo = BitmapLoader.decodeScaledBitmap(this, PhotoFrameApp.screenWidth, PhotoFrameApp.screenHeight, true, null, getIntent().getStringExtra("path"));
        this.filteredPhoto = this.photo;
        this.preview = (ImageView) findViewById(R.id.filter_preview);
        this.preview.setImageBitmap(this.photo);
        LinearLayout effectList = (LinearLayout) findViewById(R.id.filter_effects);
        // Button i is tagged with its index into AppConstants.effects.
        for (int i = 0; i < AppConstants.effectNames.length; i++) {
            Button button = new Button(this);
            button.setText(AppConstants.effectNames[i]);
            // Buttons made in code have no id, which is what sends them to the effect branch in
            // onClick.
            button.setTag(i);
            button.setOnClickListener(this);
            effectList.addView(button);
        }
        findViewById(R.id.filter_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Any view other than the save button is taken to be an effect button with an Integer tag.
        if (view.getId() != R.id.filter_save) {
            this.filteredPhoto = FilterTransforms.apply(this.photo, AppConstants.effects[(Integer) view.getTag()]);
            this.preview.setImageBitmap(this.filteredPhoto);
            return;
        }
        // PNG keeps the Alpha effect's transparency.
        File file = new File(AppConstants.effectsDirectory, "effect_" + System.currentTimeMillis() + ".png");
        try {
            FileOutputStream out = new FileOutputStream(file);
            this.filteredPhoto.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Could not save the photo", Toast.LENGTH_SHORT).show();
            return;
        }
        // The caller reads the saved file's absolute path from the "savepath" extra.
        setResult(RESULT_OK, new Intent().putExtra("savepath", file.getAbsolutePath()));
        finish();
    }
}
