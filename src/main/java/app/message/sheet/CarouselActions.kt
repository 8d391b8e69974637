/*
 * Bundles a carousel's per-item click callback with its show-all callback.
 */
package app.message.sheet

data class CarouselActions(
    val onItemClicked: (Any) -> Unit,
    val onAllItemsClicked: () -> Unit
)
