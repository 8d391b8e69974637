package fr.rallelix.mcdplus.ui.restaurants

import fr.rallelix.mcdplus.ui.restaurants.view.RestaurantsBottomSheetView

/**
 * Written from the restaurants screen's call on resume (the sheet holds no such member): the list starts again at
 * its first item, as the sheet itself does when it enters composition and when its list stops scrolling (inferred
 * from those two places).
 */
fun RestaurantsBottomSheetView.refresh() {
    lazyListState.requestScrollToItem(0)
}
