/*
 * The two directions Act_Photo_in_Frame.flipBitmap accepts; the flip button passes Aaadis.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

public enum FlipDirection {
    Aaadis, Ubhais
}
