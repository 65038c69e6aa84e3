/*
 * Holds the static tables the frame editor reads and turns a frame's drawable id into window
 * geometry. windowsOf finds the id's index in resourceIds and picks a layout from WINDOWS by that
 * index. getSlotPositions and getSlotPaths then turn each window rectangle into a centre point or
 * a four-corner outline.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

/**
 * The frames, the windows of each frame, and the textures of the texture panel.
 */
public class FrameDrawables {
    /**
     * Entries are not in file-number order. Reordering them changes which frame sits at each
     * position.
     */
    public static final int frameDrawables[]={
        R.drawable.frame_11_xhdpi,
        R.drawable.frame_22_xhdpi,
        R.drawable.frame_24_xhdpi,
        R.drawable.frame_25_xhdpi,
        R.drawable.frame_26_xhdpi,
        R.drawable.frame_27_xhdpi,
        R.drawable.frame_28_xhdpi,
        R.drawable.frame_29_xhdpi,
        R.drawable.frame_30_xhdpi,
        R.drawable.frame_12_xhdpi,
        R.drawable.frame_13_xhdpi,
        R.drawable.frame_14_xhdpi,
        R.drawable.frame_15_xhdpi,
        R.drawable.frame_16_xhdpi,
        R.drawable.frame_17_xhdpi,
        R.drawable.frame_18_xhdpi,
        R.drawable.frame_19_xhdpi,
        R.drawable.frame_20_xhdpi,
        R.drawable.frame_21_xhdpi,
        R.drawable.frame_23_xhdpi,
    };
    /**
     * The same array object as frameDrawables, not a copy. A change made through either name shows
     * in both and in windowsOf's lookup.
     */
    public static int[] resourceIds = frameDrawables;
    /**
     * Row i of the texture panel shows textures[i]. image_text_4 is the colour-picker row.
     */
    public static int[] textures = {R.drawable.texture_1, R.drawable.texture_2, R.drawable.texture_3, R.drawable.texture_4,
            R.drawable.image_text_4};
    /**
     * The texture row i applies: the same drawable it shows.
     */
    public static int[] frameIds = textures;
    /**
     * The saved collage's file name, without extension.
     */
    public static String imageName = "collage";

    /**
     * Window layouts shared by the frames, each window as {left, top, width, height} in frame-image
     * pixels. Frame i of resourceIds uses WINDOWS[i % WINDOWS.length]; the frame PNGs are drawn from
     * the same numbers.
     */
    private static final int[][][] WINDOWS = {
            {{30, 30, 140, 220}},
            {{25, 25, 150, 110}, {25, 145, 150, 110}},
            {{15, 50, 80, 180}, {105, 50, 80, 180}},
            {{25, 25, 150, 110}, {25, 145, 70, 110}, {105, 145, 70, 110}},
            {{20, 30, 75, 105}, {105, 30, 75, 105}, {20, 145, 75, 105}, {105, 145, 75, 105}}};

    private static int[][] windowsOf(int frameId) {
        // Linear search. An id not in resourceIds runs index past the end and throws
        // ArrayIndexOutOfBoundsException; a duplicate id resolves to its first position.
        int index = 0;
        while (resourceIds[index] != frameId) {
            index++;
        }
        // Example: frame_29 sits at index 7 and gets WINDOWS[7 % 5] = WINDOWS[2], the two
        // side-by-side windows.
        return WINDOWS[index % WINDOWS.length];
    }

    /**
     * Row i is the centre of window i, in frame-image pixels.
     */
    public float[][] getSlotPositions(int frameId) {
        // An instance method, but it reads only the static tables.
        int[][] windows = windowsOf(frameId);
        float[][] positions = new float[windows.length][];
        for (int i = 0; i < windows.length; i++) {
            int[] w = windows[i];
            // Example: window {25, 145, 70, 110} gives the centre (60, 200).
            positions[i] = new float[]{w[0] + w[2] / 2.0f, w[1] + w[3] / 2.0f};
        }
        return positions;
    }

    /**
     * Row i is the outline of window i, its corners in frame-image pixels.
     */
    public static float[][][] getSlotPaths(int frameId) {
        int[][] windows = windowsOf(frameId);
        float[][][] paths = new float[windows.length][][];
        for (int i = 0; i < windows.length; i++) {
            int[] w = windows[i];
            // Corners run clockwise on screen from the top-left: {30, 30, 140, 220} gives (30,30),
            // (170,30), (170,250), (30,250).
            paths[i] = new float[][]{{w[0], w[1]}, {w[0] + w[2], w[1]}, {w[0] + w[2], w[1] + w[3]}, {w[0], w[1] + w[3]}};
        }
        return paths;
    }
}
