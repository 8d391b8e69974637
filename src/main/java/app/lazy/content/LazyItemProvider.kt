/*
 * Adapts a paging view model's item provider to IdHolder, so a lazy layout can look up keys and
 * indexes and compose one pinnable item per index. Keys come from keyMap first and fall back to
 * the provider. The item count is the provider's interval count, and equality depends only on
 * itemProvider.
 */
package app.lazy.content

import app.delivery.ui.ItemContentLambda
import app.callbacks.TextUpdateCallback
import composables.ComposableLambdaFactory
import keys.ComponentPair
import app.lazy.ui.AnimationHost
import layout.IdHolder
import androidx.compose.runtime.Composer

class LazyItemProvider(
    val owner: AddVehicleViewModel,
    itemProvider: PageItemProvider,
    val keyMap: ComponentPair
) : IdHolder {
    val itemProvider: AnimationHost = itemProvider

    override fun getIndex(key: Any?): Int {
        return keyMap.indexOf(key)
    }

    override fun getKey(index: Int): Any {
        // A null from keyMap means no explicit key exists, so the provider supplies one for that
        // index.
        return keyMap.keyAt(index) ?: itemProvider.getKey(index)
    }

    override fun getItemCount(): Int = itemProvider.intervals().size


    override fun Item(index: Int, key: Any, composer: Composer, changes: Int) {
        val impl = composer as Composer
        impl.startRestartGroup(-1201380429)
        // Each parameter adds one of two bits depending on whether the composer saw it change,
        // merged with the caller's changes. The mask test below then decides whether the body runs
        // or the group is skipped.
        val dirty = (if (impl.changedInt(index)) 4 else 2) or changes or
                (if (impl.changedInstance(key)) 32 else 16) or
                (if (impl.changed(this)) 256 else 128)
        if (impl.shouldExecute(dirty and 0x93 != 0x92, dirty and 1)
        ) {
            AnimationHost.pinnableItem(
                key, index, owner.pinnedItems, ComposableLambdaFactory.rememberLambda(
                    1142237095, ItemContentLambda(
                        this, index, 8
                    ), impl
                ), impl, ((dirty shr 3) and 0xe) or 0xc00 or ((dirty shl 3) and 0x70)
            )
        } else {
            impl.skipToGroupEnd()
        }
        val scopeUpdate = impl.endRestartGroup()
        if (scopeUpdate != null) {
            // When the group can be restarted, the callback keeps the same index, key and changes
            // for the rerun.
            scopeUpdate.onUpdate = TextUpdateCallback(this, index, key, changes, 6)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LazyItemProvider) {
            return false
        }
        return itemProvider == other.itemProvider
    }

    override fun hashCode(): Int = itemProvider.hashCode()
}
