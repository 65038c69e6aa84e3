package com.melrirel.photo.frame.super_racinghero.bike.frame;

/** TODO(skeleton) An item's position, scale and angle. */
public class StickerBorder {
}
