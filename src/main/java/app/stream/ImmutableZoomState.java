/*
 * Copies four zoom floats into a final snapshot that serves them through the a2_2 getters and
 * compares, hashes and prints by value. Calling from() freezes any a2_2 source, so later changes
 * to that source are not seen.
 */
package app.stream;

import c0.a2_2;

public final class ImmutableZoomState implements a2_2 {
    public final float mLinearZoom;
    public final float mMaxZoomRatio;
    public final float mMinZoomRatio;
    public final float mZoomRatio;

    public ImmutableZoomState(float zoomRatio, float maxZoomRatio, float minZoomRatio, float linearZoom) {
        this.mZoomRatio = zoomRatio;
        this.mMaxZoomRatio = maxZoomRatio;
        this.mMinZoomRatio = minZoomRatio;
        this.mLinearZoom = linearZoom;
    }

    public static ImmutableZoomState from(a2_2 zoomState) {
        // Reads the source's c(), a(), b() and d() in the constructor's order: zoom ratio, max,
        // min, then linear zoom.
        return new ImmutableZoomState(zoomState.c(), zoomState.a(), zoomState.b(), zoomState.d());
    }

    @Override // c0.a2_2
    public float a() {
        return mMaxZoomRatio;
    }

    @Override // c0.a2_2
    public float b() {
        return mMinZoomRatio;
    }

    @Override // c0.a2_2
    public float c() {
        return mZoomRatio;
    }

    @Override // c0.a2_2
    public float d() {
        return mLinearZoom;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof ImmutableZoomState) {
            ImmutableZoomState that = (ImmutableZoomState) other;
            // Compares raw float bits, so NaN equals NaN while 0.0f and -0.0f differ; all four
            // fields must match.
            if (Float.floatToIntBits(this.mZoomRatio) == Float.floatToIntBits(that.mZoomRatio) && Float.floatToIntBits(this.mMaxZoomRatio) == Float.floatToIntBits(that.mMaxZoomRatio) && Float.floatToIntBits(this.mMinZoomRatio) == Float.floatToIntBits(that.mMinZoomRatio) && Float.floatToIntBits(this.mLinearZoom) == Float.floatToIntBits(that.mLinearZoom)) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        // Folds each field's bits in with xor and a multiply by 1000003, in the same field order
        // as equals, so equal objects, whose bits are identical, get the same hash.
        return ((((((Float.floatToIntBits(this.mZoomRatio) ^ 1000003) * 1000003) ^ Float.floatToIntBits(this.mMaxZoomRatio)) * 1000003) ^ Float.floatToIntBits(this.mMinZoomRatio)) * 1000003) ^ Float.floatToIntBits(this.mLinearZoom);
    }

    public String toString() {
        return "ImmutableZoomState{zoomRatio=" + this.mZoomRatio + ", maxZoomRatio=" + this.mMaxZoomRatio + ", minZoomRatio=" + this.mMinZoomRatio + ", linearZoom=" + this.mLinearZoom + "}";
    }
}
