/*
 * Holds the values modifiersSummary extracts from a node's modifier entries.
 */
package app.graphics

import app.coroutine.tasks.LazyListScroller
import app.geometry.Offset
import app.di5.ModifierInfoData

data class ModifiersSummary(
    val layoutId: String?,
    val alpha: Float,
    val scroll: Offset,
    val offset: Offset,
    val scrollableState: LazyListScroller?,
    val isScrollingVertical: Boolean,
    val modifierList: ArrayList<ModifierInfoData>,
) {
    /**
     * Horizontal scroll states never count, even when scrollableState is set.
     */
    val canScroll: Boolean = scrollableState != null && isScrollingVertical
}
