/*
 * Supplies the item count, keys, content types and composed content of a lazy grid. Items come
 * from the PoiDatasheet, and the KeyIndexMap can override keys and map keys back to indices.
 * item() composes one entry inside a restartable group and passes it to pinnableItem with the grid
 * state's pinned items. Equality and hashing rest on itemContent alone.
 */
package app.callbacks

import androidx.compose.foundation.lazy.grid.LazyGridState
import composables.composableLambda
import composition.Composer
import lazylayout.pinnableItem
import support.KeyIndexMap

class LazyGridItemProvider(
    val gridState: LazyGridState,
    val itemContent: PoiDatasheet,
    val keyMap: KeyIndexMap,
) : FlaggedBytes {

    override val itemCount: Int
        get() = itemContent.intervals().size

    /**
     * A key from keyMap wins; itemContent's key is used only when keyMap gives null.
     */
    override fun getKey(index: Int): Any = keyMap.getKey(index) ?: itemContent.getKey(index)

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun item(index: Int, key: Any, composer: Composer, changed: Int) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(1493551140)
        // Skips the item when index, key and provider are unchanged
        val dirty = (if (composerImpl.changed(index)) 4 else 2) or changed or
            (if (composerImpl.changed(key)) 32 else 16) or
            (if (composerImpl.changedInstance(this)) 256 else 128)
        // Suppose index, key and this all report unchanged and changed adds none of the masked
        // bits. Then dirty is 2|16|128 = 146, the masked value equals 146, and the body is
        // skipped.
        if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // The last argument moves the key bits (16/32) down to bits 1-3 and the index bits
            // (2/4) up to bits 4-6, matching pinnableItem's key-then-index argument order.
            pinnableItem(
                key,
                index,
                gridState.pinnedItems,
                composableLambda(726189336, ItemContentLambda(this, index, 0), composerImpl),
                composerImpl,
                (dirty shr 3 and 0xe) or 0xc00 or (dirty shl 3 and 0x70)
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // Registers a restart block built from this, index, key and changed, so the group can
            // be redone on its own.
            scope.block = ItemRestartLambda(this, index, key, changed, 0)
        }
    }

    override fun getContentType(index: Int): Any? = itemContent.getContentType(index)
    override fun getIndexOf(key: Any): Int = keyMap.getIndex(key)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is LazyGridItemProvider) return false

        // gridState and keyMap are ignored, so providers over the same content compare equal;
        // hashCode below agrees with this.
        return itemContent == other.itemContent
    }

    override fun hashCode(): Int {
        return itemContent.hashCode()
    }
}
