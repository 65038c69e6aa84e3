/*
 * Saves a color confirmed in the picker to shared preferences, choosing the key from the
 * activity's isSecondaryColor flag; only the primary color also updates the collage view's paint
 * color immediately.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.content.SharedPreferences;
import yuku.ambilwarna.AmbilWarnaDialog;

class PrefsColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    
    PrefsColorListener(Act_Photo_in_Frame photoInFrame, SharedPreferences sharedpreferences) {
        frame = photoInFrame;
        preferences = sharedpreferences;
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilwarnadialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog ambilwarnadialog, int i) {
        if(frame.isSecondaryColor) {
        android.content.SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("color_2", i);
        // commit writes synchronously on the calling thread, so the saved value is stored before
        // onOk returns.
        editor.commit();
        } else
        {
        android.content.SharedPreferences.Editor editor1;
        editor1 = preferences.edit();
        editor1.putInt("color_1", i);
        editor1.commit();
        frame.collageView.setPaintColor(i);
        }
    }

    final Act_Photo_in_Frame frame;
    private final SharedPreferences preferences;
}
