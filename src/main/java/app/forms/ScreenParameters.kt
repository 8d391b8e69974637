/*
 * Bundles the screen graph, screenshot, cropper result, callback holder and state flow into one
 * value with read-only properties.
 */
package app.forms

import app.format.BitmapCropper
import app.dispatch6.TaggedHolder
import dj0.v1_2

/**
 * Parameters used for screen capture/processing
 */
data class ScreenParameters(
    val screenGraph: AnimationBookingDetailsLayout,
    val screenshot: String,
    val result: BitmapCropper,
    val screenGraphCallbackListener: TaggedHolder,
    val snapshotStateFlow: v1_2<*>
) {
    /**
     * Replaces the generated data-class text with a fixed Parameter( prefix, listing all five
     * properties in declaration order.
     */
    override fun toString(): String {
        return "Parameter(screenGraph=" + screenGraph +
                ", screenshot=" + screenshot +
                ", result=" + result +
                ", screenGraphCallbackListener=" + screenGraphCallbackListener +
                ", snapshotStateFlow=" + snapshotStateFlow + ")"
    }
}
