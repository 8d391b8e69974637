/*
 * Callback contract through which a finished gesture's result is delivered.
 */
package app.gesture2;

public interface GestureListener {
    void onGestureResult(GestureResult result);
}
