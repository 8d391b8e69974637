/*
 * Groups a crop rectangle taken before scaling with the child size to scale and the originally
 * selected child size.
 */
package ui.sizing

import android.graphics.Rect
import android.util.Size

data class PreferredChildSize(
	val cropRectBeforeScaling: Rect,
	val childSizeToScale: Size,
	val originalSelectedChildSize: Size,
)
