/*
 * Thin wrappers over two platform calls. The scroll-velocity call swallows LinkageError, so where
 * setFrameContentVelocity is missing it does nothing.
 */
package input.compat;

import android.view.inputmethod.EditorInfo;

import androidx.core.widget.NestedScrollView;

public abstract class ImeCompat {
    public static void setContentVelocity(NestedScrollView nestedScrollView, float velocity) {
        try {
            nestedScrollView.setFrameContentVelocity(velocity);
        } catch (LinkageError e) {
        }
    }

    public static void setStylusHandwriting(EditorInfo editorInfo, boolean enabled) {
        editorInfo.setStylusHandwritingEnabled(enabled);
    }
}
