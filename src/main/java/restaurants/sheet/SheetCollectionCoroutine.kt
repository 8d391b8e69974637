/*
 * Runs one of two suspend jobs against a RestaurantsBottomSheetView. Variant 0 builds two snapshot
 * flows from AnimationBookingDetailsFactory with selectors 0 and 1. It combines them and hands
 * each pair to a SheetStateCollector, and it suspends for as long as the combined flow keeps
 * emitting. Any other variant scrolls the sheet's list back to its first item.
 */
package restaurants.sheet

import androidx.compose.runtime.snapshotFlow
import fr.rallelix.mcdplus.ui.restaurants.view.RestaurantsBottomSheetView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class SheetCollectionCoroutine(
    private val variant: Int,
    private val sheet: RestaurantsBottomSheetView,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                val firstIndexFlow = snapshotFlow(AnimationBookingDetailsFactory(sheet, 0))
                val firstOffsetFlow = snapshotFlow(AnimationBookingDetailsFactory(sheet, 1))
                val collector = SheetStateCollector(sheet)
                combine(firstIndexFlow, firstOffsetFlow) { index, offset ->
                    collector(index, offset)
                }.collect()
            }
            else -> {
                val layout = sheet.lazyListState.layoutInfo
                // Skips the scroll when the list has no items.
                if (layout.totalItemCount > 0) {
                    sheet.lazyListState.scrollToItem(0, 0)
                }
            }
        }
    }
}
