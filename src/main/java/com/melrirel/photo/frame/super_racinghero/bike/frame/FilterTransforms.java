/*
 * apply chooses one of three pixel paths by effect. Sharpen and Blur go through convolve. Gama and
 * Posterize build a 256-entry lookup table for mapChannels. Every other effect becomes a
 * ColorMatrix, drawn through a Paint filter onto a blank bitmap. Most of those matrices come from
 * tone, which chains saturation, contrast, per-channel gain and offset into one matrix; the
 * DXeffect entries derive theirs from their position in FilterEffect. Every path returns a new
 * ARGB_8888 bitmap the size of src and only reads src.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * The pixel transform of every FilterEffect, in one place: a 3x3 kernel (Sharpen, Blur), a tone
 * curve (Gama, Posterize) or a colour matrix (all others).
 */
final class FilterTransforms {

    /**
     * Returns a new bitmap: src with the effect applied.
     */
    static Bitmap apply(Bitmap src, FilterEffect effect) {
        switch (effect) {
            case Sharpen:
                // The weights sum to 1, so flat areas keep their value and only edges are pushed
                // apart.
                return convolve(src, new float[]{0, -1, 0, -1, 5, -1, 0, -1, 0});
            case Blur:
                // The weights sum to 16/16, so overall brightness is kept while each pixel is
                // mixed with its 8 neighbours.
                return convolve(src, new float[]{1 / 16f, 2 / 16f, 1 / 16f, 2 / 16f, 4 / 16f, 2 / 16f, 1 / 16f, 2 / 16f, 1 / 16f});
            case Gama:
            case Posterize:
                // Gama lifts the mid-tones (gamma 0.6); Posterize keeps 4 levels per channel.
                int[] curve = new int[256];
                for (int v = 0; v < 256; v++) {
                    // Worked values: Gama maps 64 to 111 (255 * 0.251^0.6). Posterize divides
                    // before multiplying, so 100 becomes 1 * 85 = 85 and 200 becomes 3 * 85 = 255,
                    // leaving only 0, 85, 170 and 255.
                    curve[v] = effect == FilterEffect.Gama ? (int) Math.round(255 * Math.pow(v / 255.0, 0.6)) : v / 64 * 85;
                }
                return mapChannels(src, curve);
            default:
                // The blank target has the source's size and an alpha channel, so Alpha's halved
                // transparency survives in the result.
                Bitmap result = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
                Paint paint = new Paint();
                paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix(effect)));
                new Canvas(result).drawBitmap(src, 0, 0, paint);
                return result;
        }
    }

    private static ColorMatrix colorMatrix(FilterEffect effect) {
        switch (effect) {
            case Original:
                // The identity matrix, so Original returns an unchanged copy.
                return new ColorMatrix();
            case Sepia:
                // Saturation 0 first turns the pixel grey; the gains then warm it, so grey 100
                // becomes red 120, green 100, blue 80.
                return tone(0f, 1f, 1.2f, 1f, 0.8f, 0);
            case Saturate:
                return tone(1.8f, 1f, 1f, 1f, 1f, 0);
            case Contrast:
                return tone(1f, 1.5f, 1f, 1f, 1f, 0);
            case Invert:
                // Contrast -1 around 128, less 1: each channel v becomes 255 - v.
                return tone(1f, -1f, 1f, 1f, 1f, -1);
            case Alpha:
                ColorMatrix halfAlpha = new ColorMatrix();
                // RGB stays as it is and alpha is multiplied by 0.5, so an opaque pixel ends at
                // about 128.
                halfAlpha.setScale(1f, 1f, 1f, 0.5f);
                return halfAlpha;
            case Brighten:
                // Adds 40 to every channel; the colour filter clamps results, so 230 ends at 255,
                // not 270.
                return tone(1f, 1f, 1f, 1f, 1f, 40);
            case BoostRed:
                return tone(1f, 1f, 1.4f, 1f, 1f, 0);
            case Adjust:
                return tone(1.1f, 1.15f, 1f, 1f, 1f, 10);
            case Slumber:
                return tone(0.5f, 0.9f, 1.05f, 0.95f, 0.8f, -10);
            case Perpeta:
                return tone(0.7f, 0.9f, 0.9f, 1.05f, 1.1f, 15);
            case Greenish:
                return tone(1f, 1f, 0.85f, 1.3f, 0.85f, 0);
            case Expose:
                return tone(1f, 1f, 1.35f, 1.35f, 1.35f, 0);
            case EarlyBird:
                return tone(0.6f, 0.9f, 1.15f, 1f, 0.8f, 20);
            case Lomo:
                return tone(1.4f, 1.4f, 1f, 1f, 1f, 0);
            case Bluegreen:
                return tone(1f, 1f, 0.6f, 1.1f, 1.2f, 0);
            case Sepia2:
                return tone(0f, 1.2f, 1.1f, 0.85f, 0.6f, 0);
            case Pop1:
                return tone(2.2f, 1f, 1f, 1f, 1f, 0);
            case Pop2:
                return tone(1.6f, 1.3f, 1f, 1f, 1f, 0);
            case RedScale:
                return tone(0f, 1f, 1.3f, 0.35f, 0.35f, 0);
            case Anna1:
                return tone(1.1f, 1.05f, 1.15f, 0.95f, 1.05f, 0);
            case Anna2:
                return tone(0.8f, 0.8f, 1f, 1f, 1f, 25);
            case EarlyBird2:
                return tone(0.4f, 1f, 1.2f, 1.05f, 0.75f, 10);
            case Gray:
                return tone(0f, 1f, 1f, 1f, 1f, 0);
            case Toster:
                return tone(1.1f, 1.3f, 1.2f, 1f, 0.75f, 0);
            default:
                // DXeffect1..39: a tint whose hue turns 360/39 degrees from one effect to the
                // next, over a saturation of 0.4, 1 or 1.5 in turn.
                int n = effect.ordinal() - FilterEffect.DXeffect1.ordinal();
                double angle = n * 2 * Math.PI / 39;
                return tone(n % 3 == 0 ? 0.4f : n % 3 == 1 ? 1f : 1.5f, 1.1f, (float) (1 + 0.3 * Math.cos(angle)),
                        (float) (1 + 0.3 * Math.cos(angle - 2 * Math.PI / 3)), (float) (1 + 0.3 * Math.cos(angle + 2 * Math.PI / 3)), 0);
        }
    }

    /**
     * Saturation, then contrast around 128, then per-channel gains, then a brightness offset.
     */
    private static ColorMatrix tone(float saturation, float contrast, float red, float green, float blue, float offset) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);
        float shift = 128 * (1 - contrast);
        // postConcat applies this matrix after the saturation step. Each gain multiplies the
        // contrast result, and the offset is added last. Example with contrast 1.5: shift is -64,
        // so 200 becomes 236 while 128 stays 128.
        matrix.postConcat(new ColorMatrix(new float[]{
                contrast * red, 0, 0, 0, shift * red + offset,
                0, contrast * green, 0, 0, shift * green + offset,
                0, 0, contrast * blue, 0, shift * blue + offset,
                0, 0, 0, 1, 0}));
        return matrix;
    }

    /**
     * Reads every pixel into one array and writes into a second, so no pixel's sum sees
     * already-filtered neighbours. Memory use is two ints per pixel.
     */
    private static Bitmap convolve(Bitmap src, float[] kernel) {
        int width = src.getWidth();
        int height = src.getHeight();
        int[] in = new int[width * height];
        int[] out = new int[width * height];
        src.getPixels(in, 0, width, 0, 0, width, height);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                float r = 0;
                float g = 0;
                float b = 0;
                // Edge pixels reuse their nearest neighbour inside the image.
                for (int k = 0; k < 9; k++) {
                    // k / 3 - 1 is the row offset and k % 3 - 1 the column offset: k 0 is up-left,
                    // k 4 the centre, k 8 down-right. Both coordinates are clamped into the image.
                    int pixel = in[Math.min(height - 1, Math.max(0, y + k / 3 - 1)) * width + Math.min(width - 1, Math.max(0, x + k % 3 - 1))];
                    r += kernel[k] * Color.red(pixel);
                    g += kernel[k] * Color.green(pixel);
                    b += kernel[k] * Color.blue(pixel);
                }
                // Alpha comes from the centre pixel unfiltered. clamp is needed because Sharpen
                // overshoots: a 200 centre with four 100 neighbours sums to 600, stored as 255.
                out[y * width + x] = Color.argb(Color.alpha(in[y * width + x]), clamp(r), clamp(g), clamp(b));
            }
        }
        return Bitmap.createBitmap(out, width, height, Bitmap.Config.ARGB_8888);
    }

    private static Bitmap mapChannels(Bitmap src, int[] curve) {
        int width = src.getWidth();
        int height = src.getHeight();
        int[] pixels = new int[width * height];
        src.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            // Channel values are always 0 to 255, so every lookup is within the 256-entry curve.
            // Alpha passes through unchanged.
            pixels[i] = Color.argb(Color.alpha(p), curve[Color.red(p)], curve[Color.green(p)], curve[Color.blue(p)]);
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    private static int clamp(float value) {
        // Rounds to the nearest integer, then limits to 0..255, so -12.4 gives 0 and 254.6 gives
        // 255.
        return Math.max(0, Math.min(255, Math.round(value)));
    }
}
