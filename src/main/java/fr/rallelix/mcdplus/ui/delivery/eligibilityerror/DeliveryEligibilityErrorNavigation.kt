package fr.rallelix.mcdplus.ui.delivery.eligibilityerror

import androidx.navigation.fragment.findNavController
import app.restaurants2.OpenRestaurantDetail
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

// The sheet's navigation members, which its screens' callbacks name (DeliveryEligibilityErrorBottomSheetDialogFragment
// .Screen). Written from their names and the sheet's comment: they exist nowhere. Each leaves the sheet.

/** Back to the address (the details screen under the sheet), to choose another one. */
fun DeliveryEligibilityErrorBottomSheetDialogFragment.navigateBack() {
    findNavController().popBackStack()
}

/** The restaurant's detail (the main graph's open_restaurant_detail). */
fun DeliveryEligibilityErrorBottomSheetDialogFragment.navigateToRestaurantDetails(restaurant: Restaurant) {
    findNavController().navigate(OpenRestaurantDetail(restaurant.id, null))
}

/** The catalog (the main graph's navigate_to_catalog). */
fun DeliveryEligibilityErrorBottomSheetDialogFragment.navigateToCatalog() {
    findNavController().navigate(R.id.navigate_to_catalog)
}

/**
 * Editing the order for another restaurant (inferred: its detail, where choosing it asks before the cart is
 * emptied).
 */
fun DeliveryEligibilityErrorBottomSheetDialogFragment.showClearCartConfirmationDialog(restaurantId: String) {
    findNavController().navigate(OpenRestaurantDetail(restaurantId, null))
}

/**
 * No nearer restaurant delivers the address: back to choose another address (inferred, as the other version of the
 * sheet does when it has no restaurant to offer).
 */
fun DeliveryEligibilityErrorBottomSheetDialogFragment.navigateOnEmptyNearestRestaurants(
    @Suppress("UNUSED_PARAMETER") restaurantId: String,
) {
    findNavController().popBackStack()
}
