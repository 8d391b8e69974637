/*
 * Callback interface whose one method receives a visibility change as a boolean.
 */
package compose.layout;

public interface VisibilityListener {
    void onVisibilityChanged(boolean isVisible);
}
