package s10

/**
 * A shipping mode that overrides the eat type's for the restaurants screen's analytics
 * (RestaurantsViewModel.shippingMode, toUiState); null when none is set, then the eat type's name is sent.
 * Written from its readers (current()); nothing in the program sets one, so it stays null.
 */
class ShippingModeStore {
    @Volatile
    private var shippingMode: String? = null

    fun current(): String? = shippingMode
}
