package app.catalog.navigation2

import app.base.BaseUiEvent

/**
 * The deep link asks for the home screen: sent once the deep link's stored restaurant state is
 * cleared (RestaurantFlowLambda kind 6 runs CatalogDeepLinkCoroutine(0) first, as the fragment's
 * own home callbacks do).
 */
data object NavigateToHome : BaseUiEvent()
