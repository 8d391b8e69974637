/*
 * Adapts a LazyLayoutPinnableItemList to LazyListItemProvider, composing each item inside a
 * PinnableItem tied to the list state's pinned items.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.lazylist

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable

import app.ui.keys.LazyLayoutKeyIndexMap
import app.ui.lazylayout.PinnableItem

class LazyListItemProviderImpl(
    private val state: LazyListState,
    private val intervals: LazyLayoutPinnableItemList,
    private val pinnedItems: LazyListPinnableItem,
    private val keyIndexMap: LazyLayoutKeyIndexMap,
) : LazyListItemProvider {
    /**
     * Looks the key up in the key index map first and falls back to the intervals' own key at that
     * index.
     */
    override fun getKey(index: Int): Any = keyIndexMap.getKey(index) ?: intervals.getKeyAt(index)
    override val itemCount: Int get() = intervals.intervals.size
    @Composable
    override fun composeItem(index: Int, key: Any) {
        PinnableItem(key, index, state.pinnedItems) {
            intervals.Item(pinnedItems, index)
        }
    }
    override fun getContentType(index: Int): Any? = intervals.getContentTypeAt(index)
    override fun getIndex(key: Any): Int = keyIndexMap.getIndex(key)

    /**
     * Equality and the hash depend only on intervals, so providers with the same intervals are
     * equal even when their state, pinned items or key map differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyListItemProviderImpl) return false
        return intervals == other.intervals
    }

    override fun hashCode(): Int = intervals.hashCode()
}
