package com.melrirel.photo.frame.super_racinghero.bike.frame;

/** TODO(skeleton) The frames, their windows, and the textures. */
public class FrameDrawables {
    public static int[] resourceIds = FrameDrawables2.frameDrawables;
    public static int[] textures = { R.drawable.image_text_4 };
    public static int[] frameIds = { R.drawable.image_text_4 };
    public static String imageName = "TODO";
    public float[][] getSlotPositions(int frameId) { throw new UnsupportedOperationException("TODO"); }
    public static float[][][] getSlotPaths(int frameId) { throw new UnsupportedOperationException("TODO"); }
}
