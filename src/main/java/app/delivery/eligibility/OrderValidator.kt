/*
 * Switches the order to a new DalleBex type and resets the state that depends on it.
 * processDalleBex first runs a type-specific step: locality registration for DELIVERY, or loadMenu
 * for SAT. Only if that step succeeds does it update the current restaurant, store the type, and
 * reset the basket and settings. Exceptions thrown inside processDalleBex are caught and turned
 * into GenericFailure, so callers receive a value rather than a throw.
 */
package app.delivery.eligibility

import app.locality.DeliveryAddressHolder
import app.delivery.DeliveryInteractor
import app.loyalty.LoyaltyRepository
import dallebex.DalleBexProvider
import menu.MenuRepository
import app.order.SettingsRemoteSource
import app.di4.Failure
import app.di4.GenericFailure
import app.di4.Success
import fr.rallelix.mcdplus.data.restaurant.SelectedRestaurantHolder
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex

class OrderValidator(
    private val dalleBexProvider: DalleBexProvider,
    private val restaurantProvider: RestaurantRepoHolder,
    private val addressProvider: DeliveryAddressHolder,
    private val orderRepository: RestaurantUpdater,
    private val cartRepository: MenuRepository,
    private val eligibilityRepository: DeliveryInteractor,
    private val basketCleaner: RestaurantResetter,
    private val menuProvider: LoyaltyRepository,
    private val sessionCleaner: SettingsRemoteSource,
) {

    /**
     * getOrThrow rethrows a failed setLocality, so saveAddress runs only after it succeeds. A
     * missing locality gives a failure value instead of throwing.
     */
    suspend fun checkLocality() = run {
        val locality = addressProvider.locality
        if (locality != null) {
            eligibilityRepository.setLocality(locality).getOrThrow()
            eligibilityRepository.saveAddress(locality)
            Success(Unit)
        } else {
            GenericFailure(IllegalStateException("Need delivery address"))
        }
    }

    suspend fun processDalleBex(newDalleBex: DalleBex) = runCatching {
        // A repository that is not a SelectedRestaurantHolder makes this cast throw, which
        // runCatching turns into a GenericFailure.
        val currentRestaurant = (restaurantProvider.repository as SelectedRestaurantHolder).currentRestaurant
            ?: return@runCatching GenericFailure(IllegalStateException("Need restaurant"))

        suspend fun chooseMenuForDalleBex() = when (newDalleBex) {
            DalleBex.DELIVERY -> checkLocality()
            DalleBex.SAT -> menuProvider.loadMenu()
            else -> {
                Success(Unit)
            }
        }

        // A failed type-specific step is returned as is, so the address, restaurant, type, basket
        // and settings stay untouched.
        when (val result = chooseMenuForDalleBex()) {
            is Failure -> result
            else -> {
                // Leaving delivery drops the selected delivery address
                if (newDalleBex != DalleBex.DELIVERY) {
                    eligibilityRepository.cleanSelectedAddress()
                }
                orderRepository.updateRestaurant(currentRestaurant)
                cartRepository.setDalleBex(newDalleBex)
                basketCleaner.reset()
                sessionCleaner.clear()
                Success(Unit)
            }
        }
    }.getOrElse(::GenericFailure)

    /**
     * A null type from the provider gives a failure without calling processDalleBex.
     */
    suspend fun checkDalleBex() = dalleBexProvider.getDalleBex()?.let { newDalleBex ->
        processDalleBex(newDalleBex)
    } ?: GenericFailure(IllegalStateException("Need eat type"))
}
