/*
 * Checks a postal code for delivery on the details screen. It sets loading, builds a locality from
 * the initial one and optionally saves the address. If no restaurant is current, it applies the
 * locality directly. Otherwise it checks eligibility and either applies the locality or emits an
 * eligibility error event. Loading is cleared only on the error paths here; the apply paths leave
 * the flag as set at the start.
 */
package app.delivery.nav

import app.delivery2.ShowEligibilityError
import featureflags.CacheFlag
import featureflags.FeatureFlagRegistry
import app.fetch2.getResourceString
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.delivery.model.EligibilityReason
import fr.rallelix.mcdplus.domain.delivery.model.anyEligible
import fr.rallelix.mcdplus.domain.delivery.model.firstReason
import fr.rallelix.mcdplus.ui.delivery.detail.DeliveryLocationDetailsViewModel

suspend fun DeliveryLocationDetailsViewModel.validateLocality(
    postalCode: String,
    saveOrder: Boolean,
) {
    (stateStore.state as? DeliveryLocationDetailsState)
        ?.let { currentState -> setState(currentState.copy(isLoading = true)) }

    // Throws before any save or eligibility check when there is no initial locality, which leaves
    // isLoading true.
    val locality = initialLocality
        ?.copy(postalCode = postalCode, addressType = addressType)
        ?: throw IllegalStateException()
    if (saveOrder) {
        val type = addressType
        // Saving needs a chosen type; without one, loading is reset and a localized error is sent
        // instead of saving.
        if (type == null) {
            (stateStore.state as? DeliveryLocationDetailsState)
                ?.let { currentState -> setState(currentState.copy(isLoading = false)) }
            sendEvent(
                DetailsError(
                    message = getResourceString(R.string.error_delivery_address_type_not_selected),
                ),
            )
            return
        }
        DeliveryLocationDetailsViewModel.saveDeliveryAddress(this, type, locality)
    }
    val restaurant = restaurantRepository.currentRestaurant()
        ?: return applyLocality(locality, null)

    val eligibility = saveAddressUseCaseProvider.checkCurrentEligibility(locality)
    // Counts as eligible if any result is eligible, or, with the feature flag on, if the first
    // reason is a stopped service.
    val eligible = eligibility.anyEligible()
            || (FeatureFlagRegistry.isFeatureEnabled(CacheFlag.AUTHORIZE_ORDER_LAD_STOPPED_INTO_CHOOSE_ADDRESS_STATUS)
            && eligibility.firstReason() == EligibilityReason.STOPPED_SERVICE)
    if (eligible) {
        applyLocality(locality, restaurant)
    } else {
        sendEvent(
            ShowEligibilityError(
                eligibility,
                locality,
                restaurant,
            ),
        )
        (stateStore.state as? DeliveryLocationDetailsState)
            ?.let { currentState -> setState(currentState.copy(isLoading = false)) }
    }
}
