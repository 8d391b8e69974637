/*
 * Describes one page produced by a scroller: first and last flags, the page's rectangle, and how
 * many items out of the total are done.
 */
package app.paging

import android.graphics.Rect

data class PageInfo(
    val isFirst: Boolean,
    val isLast: Boolean,
    val rect: Rect,
    val progressCount: Int,
    val progressTotal: Int
) {
    override fun toString(): String =
        "Page(isFirst=$isFirst, isLast=$isLast, rect=$rect, progressCount=$progressCount, progressTotal=$progressTotal)"
}
