package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.app.Activity;

/** TODO(skeleton) */
public class SavedPhotosActivity extends Activity {

}
