/*
 * Stores the latest index and offset. It sets app.ui.paint.K to true only when both are zero.
 */
package restaurants.sheet

import fr.rallelix.mcdplus.ui.restaurants.view.RestaurantsBottomSheetView

class SheetStateCollector(private val sheet: RestaurantsBottomSheetView) {
    var firstIndex: Int = 0
    var firstOffset: Int = 0

    public suspend operator fun invoke(index: Int, offset: Int) {
        firstIndex = index
        firstOffset = offset
        val bb = sheet.bottomSheetBehavior
        val atTop = index == 0 && offset == 0
        app.ui.paint.K = atTop
    }
}
