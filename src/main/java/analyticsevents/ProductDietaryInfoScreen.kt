package analyticsevents

import app.events.UserEvent

/**
 * The product information page (ProductInformationFragment) shown for a product, the screen that
 * app.screen2.ScreenStateDispatcher maps to ProductDietaryInfoState(itemName). Written from that reader.
 */
data class ProductDietaryInfoScreen(val itemName: String) : UserEvent()
