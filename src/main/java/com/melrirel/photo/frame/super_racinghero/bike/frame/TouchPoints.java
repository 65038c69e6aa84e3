/*
 * Holds one snapshot of up to 20 touch pointers and derives gesture values from the first two:
 * centre, spread, distance and direction. setPoints fills it from raw arrays and clears three
 * caches. getSquaredLength, getRadius and getAngle then compute on first call and reuse the result
 * until the next setPoints. copyFrom clones another snapshot into this one's own buffers, caches
 * included.
 */
package com.melrirel.photo.frame.super_racinghero.bike.frame;

public class TouchPoints {
    long timestamp;
    private int mode;
    private boolean closed;
    /**
     * True only when at least two points were given; while it is false every two-point value reads
     * 0.
     */
    private boolean segmentReady;
    private int pointCount;
    private float[] xs;
    private float[] ys;
    private float[] pressures;
    private int[] ids;
    private float centerX;
    private float centerY;
    /**
     * Mean pressure of the first two points, or the pressure of point 0 alone.
     */
    private float midPressure;
    private float width;
    private float height;
    /**
     * Distance between the first two points, filled lazily by getRadius.
     */
    private float radius;
    private float squaredLength;
    private float angle;
    /**
     * Validity flags for angle, radius and squaredLength: setPoints clears them and each getter
     * sets its own.
     */
    private boolean angleValid;
    private boolean radiusValid;
    private boolean squaredValid;

    /**
     * The four buffers have a fixed size of 20 and are reused by every setPoints and copyFrom;
     * they are never reallocated.
     */
    public TouchPoints() {
        this.xs = new float[20];
        this.ys = new float[20];
        this.pressures = new float[20];
        this.ids = new int[20];
    }

    // Integer square root, computed bit by bit
    private int isqrt(int i) {
        // Tests result bits from b = 2^15 down to 1 and subtracts (2r + b)·b whenever it still
        // fits. Starting at 2^15 covers every non-negative int.
        int i2 = 15;
        int i3 = 32768;
        int i4 = 0;
        while (true) {
            int i5 = i2 - 1;
            // Since b is 2 to the power i2, shifting 2r + b left by i2 gives (2r + b)·b. For 6400,
            // b = 64 subtracts 4096 and b = 16 subtracts 2304, which leaves 0 and r = 80.
            int i6 = ((i4 << 1) + i3) << i2;
            if (i >= i6) {
                i4 += i3;
                i -= i6;
            }
            // The loop ends after the b = 1 step, when halving leaves 0.
            if ((i3 >>= 1) > 0) {
                i2 = i5;
            } else {
                return i4;
            }
        }
    }

    /**
     * Copies the first count samples into the fixed 20-slot buffers, so count above 20 throws
     * ArrayIndexOutOfBoundsException. Even with count of 0, index 0 of each input array is read.
     * The cached angle, radius and squared length are invalidated.
     */
    final void setPoints(int count, float[] x, float[] y, float[] pressure, int[] pointerIds, int action, boolean closed, long eventTime) {
        int index = 0;
        this.timestamp = eventTime;
        this.mode = action;
        this.pointCount = count;
        // Only count entries are written; slots past count keep values from earlier calls.
        while (index < count) {
            this.xs[index] = x[index];
            this.ys[index] = y[index];
            this.pressures[index] = pressure[index];
            this.ids[index] = pointerIds[index];
            index++;
        }
        this.closed = closed;
        // Geometry uses only the first two points: the centre is their midpoint, and width and
        // height are their absolute deltas. A single point gives zero size.
        this.segmentReady = count >= 2;
        if (this.segmentReady) {
            this.centerX = (x[0] + x[1]) * 0.5f;
            this.centerY = (y[0] + y[1]) * 0.5f;
            this.midPressure = (pressure[0] + pressure[1]) * 0.5f;
            this.width = Math.abs(x[1] - x[0]);
            this.height = Math.abs(y[1] - y[0]);
        } else {
            // With one point the centre is that point itself, so a single finger still reports a
            // position.
            this.centerX = x[0];
            this.centerY = y[0];
            this.midPressure = pressure[0];
            this.height = 0.0f;
            this.width = 0.0f;
        }
        this.angleValid = false;
        this.radiusValid = false;
        this.squaredValid = false;
    }

    /**
     * Point data is copied only up to from.pointCount. The cache flags are copied with their
     * values, so cached results stay valid without recomputing.
     */
    public void copyFrom(TouchPoints from) {
        int i;
        // The arrays stay this object's own; only their contents are overwritten.
        for (i = 0; i < from.pointCount; i++) {
            this.xs[i] = from.xs[i];
            this.ys[i] = from.ys[i];
            this.pressures[i] = from.pressures[i];
            this.ids[i] = from.ids[i];
        }
        this.pointCount = from.pointCount;
        this.centerX = from.centerX;
        this.centerY = from.centerY;
        this.midPressure = from.midPressure;
        this.width = from.width;
        this.height = from.height;
        this.radius = from.radius;
        this.squaredLength = from.squaredLength;
        this.angle = from.angle;
        this.closed = from.closed;
        this.mode = from.mode;
        this.segmentReady = from.segmentReady;
        this.radiusValid = from.radiusValid;
        this.squaredValid = from.squaredValid;
        this.angleValid = from.angleValid;
        this.timestamp = from.timestamp;
    }

    public boolean hasSegment() {
        return this.segmentReady;
    }

    public float getWidth() {
        return this.segmentReady ? this.width : 0.0f;
    }

    public float getHeight() {
        return this.segmentReady ? this.height : 0.0f;
    }

    public float getSquaredLength() {
        // Cached until the next setPoints.
        if (!this.squaredValid) {
            // For width 3 and height 4 this stores 25; no square root is taken here.
            this.squaredLength = this.segmentReady ? (this.width * this.width) + (this.height * this.height) : 0.0f;
            this.squaredValid = true;
        }
        return this.squaredLength;
    }

    /**
     * This is the full distance between the first two points, not half of it.
     */
    public float getRadius() {
        if (!this.radiusValid) {
            if (this.segmentReady) {
                float squaredLength = getSquaredLength();
                // Scaling by 256 gives the integer root 4 fractional bits. For example, width 3
                // and height 4 give 25, then 6400, then 80, then 5.0.
                this.radius = squaredLength != 0.0f ? ((float) isqrt((int) (squaredLength * 256.0f))) / 16.0f : 0.0f;
                // Truncation can leave the root slightly below the longer side, so radius is
                // clamped to at least width and height.
                if (this.radius < this.width) {
                    this.radius = this.width;
                }
                if (this.radius < this.height) {
                    this.radius = this.height;
                }
            } else {
                this.radius = 0.0f;
            }
            this.radiusValid = true;
        }
        return this.radius;
    }

    /**
     * Reads the xs and ys buffers, while width, height and centre were fixed by setPoints; a write
     * through getXs after setPoints therefore changes the angle but not those values.
     */
    public float getAngle() {
        if (!this.angleValid) {
            // Points (0,0) then (0,10) give atan2(10, 0) = π/2.
            if (this.segmentReady) {
                // Direction from point 0 to point 1 in radians, in the range -π to π.
                this.angle = (float) Math.atan2(this.ys[1] - this.ys[0], this.xs[1] - this.xs[0]);
            } else {
                this.angle = 0.0f;
            }
            this.angleValid = true;
        }
        return this.angle;
    }

    public int getPointCount() {
        return this.pointCount;
    }

    /**
     * Midpoint of the first two points, or point 0 alone; it is set by setPoints, not computed
     * lazily.
     */
    public float getCenterX() {
        return this.centerX;
    }

    public float getCenterY() {
        return this.centerY;
    }

    /**
     * Returns the internal buffer. Only the first getPointCount entries are meaningful, and writes
     * to it change these points.
     */
    public float[] getXs() {
        return this.xs;
    }

    public float[] getYs() {
        return this.ys;
    }

    /**
     * A live buffer; only its first two entries ever feed midPressure.
     */
    public float[] getPressures() {
        return this.pressures;
    }

    public boolean isClosed() {
        return this.closed;
    }

    public long getTimestamp() {
        return this.timestamp;
    }
}
