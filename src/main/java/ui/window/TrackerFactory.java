/*
 * Builds WindowMetrics from a context wrapper and a DensityProvider.
 */
package ui.window;

import android.content.ContextWrapper;

import window.metrics.WindowMetrics;

public interface TrackerFactory {
    WindowMetrics create(ContextWrapper context, DensityProvider provider);
}
