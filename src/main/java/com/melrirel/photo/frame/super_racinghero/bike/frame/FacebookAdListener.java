package com.melrirel.photo.frame.super_racinghero.bike.frame;

import com.facebook.ads.a_2;
import com.facebook.ads.ao;
import com.facebook.ads.h;

class FacebookAdListener implements ao {
    final AlbumPickerActivity activity;

    FacebookAdListener(AlbumPickerActivity albumPickerActivity) {
        activity = albumPickerActivity;
    }

    public void b(a_2 ad) {
    }

    /**
     * Only this callback acts. It shows the ad only when the ad passed in is the one the activity
     * currently holds, so callbacks from a replaced ad are ignored.
     */
    public void a(a_2 ad) {
        if (activity.facebookAd != null && activity.facebookAd == ad) {
            activity.showFacebookAd(activity.facebookAd);
        }
    }

    public void a(a_2 ad, h error) {
    }

    public void c(a_2 ad) {
    }

    public void d(a_2 ad) {
    }
}
