package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.app.Activity;

/** TODO(skeleton) The filter screen (request 101): applies AppConstants.effects to a photo, returns "savepath". */
public class FilterActivity extends Activity {
}
