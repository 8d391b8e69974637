/*
 * Returns a density value for a given context wrapper.
 */
package ui.window;

import android.content.ContextWrapper;

public interface DensityProvider {
    float getDensity(ContextWrapper context);
}
