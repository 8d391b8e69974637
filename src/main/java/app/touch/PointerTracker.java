/*
 * Holds the last pointer coordinates and a sparse int map of pointer slots for touch tracking.
 */
package app.touch;

import android.util.SparseIntArray;

public final class PointerTracker {
    public float lastX;
    public float lastY;
    public final SparseIntArray pointerSlots = new SparseIntArray();
}
