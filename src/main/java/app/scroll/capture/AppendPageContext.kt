/*
 * Describes one scroll-capture page: container bounds, starting offset, snapshot count and first
 * and last flags.
 */
package app.scroll.capture

import android.graphics.Rect

data class AppendPageContext(

    val scrollContainerRect: Rect,
    val initialOffset: Int,
    val numberOfSnapshots: Int,
    val isFirstSnapshot: Boolean,
    val isLastSnapshot: Boolean,
)
