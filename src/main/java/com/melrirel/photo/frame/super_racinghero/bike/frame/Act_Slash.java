package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.app.Activity;

/** TODO(skeleton) */
public class Act_Slash extends Activity {
    boolean hasStoragePermission() { throw new UnsupportedOperationException("TODO"); }
    void afterActivityStarted() { throw new UnsupportedOperationException("TODO"); }
}
