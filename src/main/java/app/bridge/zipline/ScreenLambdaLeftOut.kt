// Left out of the build (build/left-out.txt): the first commit's lines that ScreenLambda.kt no longer holds (30
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ScreenLambda.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 0fdfa334,
// afac9146, 252a5e6f, ecc8d3d0, 22a46829, 3dfaced0, cea61e95.
package app.bridge.zipline
import addresssearch.AddressUiState
import androidx.fragment.app.j0
import composables.ComposableLambda
import events.UiEvent
import listitems.ItemContentLambda
import loyaltyexchange.CloseEvent
import app.compose.screens.ComposeState
import app.compose.screens.MutableState
/**
 * A one-argument function that does one of several jobs picked by its kind. invoke branches on
 * kind, and the private builders fill a navigation graph, a menu, an address list or a slot list.
 * Most branches add rows to a lazy list scope, with each row's content wrapped in a
 * ComposableLambda.
 */
class ScreenLambda(
) : (Any?) -> Any? {
    /**
     * Registers two destinations on the builder, the list screen and the deletion screen, under
     * the routes trustedDevices and trustedDevicesDeletion. Any navigation to them must use these
     * exact strings.
     */
    private fun buildNavGraph(p1: Any?): Any {
        NavGraphRoutes.addComposableDefault(builder, "trustedDevices", null, ComposableLambda(listScreen, true, -867965446), 254)
        NavGraphRoutes.addComposableDefault(builder, "trustedDevicesDeletion", null, ComposableLambda(deletionScreen, true, 621547427), 254)
    }
    /**
     * Visits indices 0 until size, so a size of 3 gives 0, 1 and 2, and a size of 0 gives none.
     * Each component is handled by its menu-item type: text, remote action or separator.
     */
    private fun applyServiceActions(p1: Any?): Any {
        for (i in 0..<size) {
            if (component is TextMenuItem) {
                // A leadingIconRes of 0 builds no icon. Any other value wraps the component in
                // IconLambda variant 0.
                val icon = if (component.leadingIconRes == 0) {
                } else {
                    ComposableLambda(IconLambda(component, 0), true, -1930700965)
                }
            } else if (component is RemoteActionMenuItem) {
            } else if (component is SeparatorMenuItem) {
            }
        }
    }
    /**
     * Casts first to AddressUiState. The empty-results state takes its own branch. Any other state
     * adds a header row, then the saved addresses, then the autocomplete addresses, and the rows
     * appear in the order they are added.
     */
    private fun buildItemList(p1: Any?): Any {
        val addressState = first as AddressUiState
        if (addressState is EmptyResultsState) {
        } else {
            scope.item(content = ComposableLambda(HeaderContentLambda(26, addressState, onHeaderAction), true, -1639860287))
            scope.items(
                ComposableLambda(SavedAddressItemLambda(savedAddresses, onAddressClick, 5), true, 802480018)
            )
            scope.items(
                ComposableLambda(RowItemLambda(autocompleteAddresses, addressState, onAddressClick, 1), true, 802480018)
            )
        }
    }
    private fun buildSlotList(p1: Any?): Any {
        val mutableMonthState = third as ComposeState<*>
        if (animationSlots.isEmpty()) {
        } else if ((animationSlots[0] as AnimationSlot) is WorkshopSlot) {
            // Only the first slot's type is checked. When it is a WorkshopSlot, each day adds one
            // header row followed by that day's slots.
            workshopSlotsByDay.forEachIndexed { index, daySlots ->
                scope.item(content = ComposableLambda(day, true, -1511240200))
                scope.items(size, null, contentType, ComposableLambda(itemContent, true, 802480018))
            }
        } else {
            scope.items(size, null, contentType, ComposableLambda(itemContent, true, 2039820996))
        }
    }
    /**
     * Kinds 7, 13, 14, 15 and 18 have their own branches. Every other kind takes the last branch,
     * which adds the items first and the footer after them.
     */
    override fun invoke(p1: Any?): Any? {
        return when (this.kind) {
            7 -> {
                val fragment = this.first as j0
            }
            13 -> {
                // Current orders come before past orders. The last OrderHistoryItemLambda
                // argument, 0 or 1, tells the two lists apart.
                scope.items(
                    ComposableLambda(OrderHistoryItemLambda(currentOrders, recapText, errorHandler, 0), true, 802480018)
                )
                scope.items(
                    ComposableLambda(OrderHistoryItemLambda(pastOrders, recapText, errorHandler, 1), true, 802480018)
                )
            }
            14 -> {
                scope.items(
                    ComposableLambda(ItemContentLambda(1, activeItems, onActiveItemClick), true, 802480018)
                )
                scope.items(
                    ComposableLambda(ItemContentLambda(2, availableItems, onAvailableItemClick), true, 802480018)
                )
            }
            15 -> {
                scope.items(
                    ComposableLambda(RowItemLambda(selectedList, dataSource, onItemClick, 0), true, 802480018)
                )
            }
            18 -> {
                // The selected instrument row is added only when one is selected. The category and
                // group options follow either way.
                if (selectedRegisteredPaymentInstrument != null) {
                    scope.item(content = ComposableLambda(instrumentsLambda, true, 762474429))
                }
                PaymentMethodsScreens.categoryOptions(
                    ComposableLambda(instrumentSelection, true, -1828433807)
                )
                PaymentMethodsScreens.groupOptions(
                    ComposableLambda(groupSelection, true, -32110235)
                )
            }
            else -> {
                scope.items(
                    ComposableLambda(ItemContentLambda(6, items, onItemClick), true, 802480018)
                )
                scope.item(content = ComposableLambda(footer, true, 479581124))
            }
        }
    }
}
