package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network ad listener, under the names the app's code uses:
 * a(ad) loaded, a(ad, error) failed, b, c and d the other ad events.
 */
public interface ao {
    void a(a_2 ad);

    void a(a_2 ad, h error);

    void b(a_2 ad);

    void c(a_2 ad);

    void d(a_2 ad);
}
