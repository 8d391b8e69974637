/*
 * Mutable record of one gesture's outcome, filled in field by field by whoever produces it, with a
 * toString for logging.
 */
package app.gesture2;

import java.lang.ref.WeakReference;

import app.geometry.Position;
import app.view.key.KeyProvider;

public class GestureResult {
    public boolean unresponsive;
    public int gesture;
    public double gestureDistance;
    public KeyProvider pathDescriptor;
    public int pointerIndex;
    public int fingerDirection;
    public double offsetX;
    public double offsetY;
    public double gestureVelocity;
    public int pointerCount;
    public Position position;
    /**
     * Weak reference, so holding a result does not keep its referent from being garbage collected.
     */
    public WeakReference viewRef;

    @Override
    public final String toString() {
        // Prints only some fields, omitting the pointer, offset and view fields. pathDescriptor is
        // shown through describe(), or as null when absent.
        return "GestureResult{unresponsive=" + unresponsive + ", gesture=" + gesture + ", pathDescriptor=" + (pathDescriptor != null ? pathDescriptor.describe() : null) + ", fingerDirection=" + fingerDirection + ", gestureDistance=" + gestureDistance + ", gestureVelocity=" + gestureVelocity + ", position=" + position + "}";
    }
}
