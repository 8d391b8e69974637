package app.catalog.navigation2

import app.base.BaseUiEvent

/**
 * The deep link asked for click and collect, but the restaurant's click-and-collect service is not
 * open: no eat type is selected (RestaurantFlowLambda kind 6 still selects the restaurant).
 */
data object ClickAndCollectClosed : BaseUiEvent()
