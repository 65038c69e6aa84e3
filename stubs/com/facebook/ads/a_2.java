package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network ad type, under the name the app's code uses.
 */
public class a_2 {
}
