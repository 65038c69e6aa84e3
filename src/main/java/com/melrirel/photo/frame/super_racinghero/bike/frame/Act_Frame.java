package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.app.Activity;

/** TODO(skeleton) */
public class Act_Frame extends Activity {

}
