/*
 * Coordinates delivery-address flows by reading and saving addresses through the address
 * repository and keeping the chosen locality in an in-memory holder. It also checks a restaurant's
 * delivery eligibility for a locality and the current user, and fetches or accepts a partner's
 * terms. getLocality returns whatever setLocality last stored, and cleanSelectedAddress clears it
 * back to null. Failures are handled per method: some rethrow, while others log and return a fixed
 * value.
 */
package app.delivery

import app.analytics2.Analytics
import app.di4.GenericFailure
import app.di4.Result2
import app.di4.Success
import app.delivery.eligibility.RestaurantProvider
import app.locality.DeliveryAddressHolder
import fr.rallelix.mcdplus.ui.account.deliveryaddresses.DeliveryAddress
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryAddressType
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryCgu
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryEligibility
import fr.rallelix.mcdplus.domain.delivery.model.Locality
import fr.rallelix.mcdplus.domain.restaurant.model.DeliveryPartner
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import java.util.concurrent.CancellationException
import app.cartdata.CartDataSource
import app.cartdata.CartStore
import kotlinx.coroutines.flow.firstOrNull
import store.BasketStore
import timber.log.Timber
import user.AuthenticatedUser

class DeliveryInteractor(
    private val addressRepository: AddressRepository,
    private val restaurantDataSource: BasketStore,
    private val localityStore: DeliveryAddressHolder,
    val restaurantHolder: RestaurantProvider,
    private val partnerStore: CartStore,
    private val cguStore: CartDataSource,
    private val cguBinding: CguBinding,
    private val sessionProvider: Analytics
) {
    suspend fun applyAddressType(type: DeliveryAddressType) {
        // runCatching followed by getOrThrow rethrows any failure unchanged, cancellation
        // included, so callers see the repository's own exception.
        runCatching { addressRepository.setDeliveryAddress(type, true) }.getOrThrow()
    }

    suspend fun fetchAddresses(): List<DeliveryAddress> {
        return try {
            val user = sessionProvider.getCurrentUser()
            // A null user is treated like an authenticated one and gets the repository list. Any
            // other user kind gets an empty list without calling the repository.
            if (user == null || user is AuthenticatedUser) {
                addressRepository.getDeliveryAddress()
            } else {
                emptyList()
            }
        } catch (e: Throwable) {
            if (e !is CancellationException) {
                Timber.e("Error fetch address : ${e.message}")
            }
            // Cancellation is rethrown unchanged so coroutine cancellation keeps working. Any
            // other error is logged and wrapped in IllegalStateException.
            throw if (e is CancellationException) e else IllegalStateException(e)
        }
    }

    suspend fun getDeliveryCgu(partner: DeliveryPartner?): DeliveryCgu? {
        if (partner == null) {
            return null
        }
        // Only the first emission of the partner's terms flow is read. An empty flow, a failed
        // result or terms already checked all give null.
        return partnerStore
            .getCGUFlow(partner.ref)
            .firstOrNull()
            ?.getOrNull()
            ?.takeIf { !it.alreadyCheck }
            ?.let { DeliveryCgu(it.content, partner) }
    }

    suspend fun checkEligibility(deliveryAddress: Locality, restaurant: Restaurant): DeliveryEligibility {
        // checkNotNull throws IllegalStateException when there is no current user, and getOrThrow
        // throws an error result from the store.
        val user = checkNotNull(sessionProvider.getCurrentUser())
        return restaurantDataSource.updateDeliveryAddress(restaurant.id, deliveryAddress, user).getOrThrow()
    }

    suspend fun checkCurrentEligibility(deliveryAddress: Locality): DeliveryEligibility {
        // Works like checkEligibility but takes the restaurant from the holder, failing with
        // IllegalStateException if none is set.
        val restaurant = checkNotNull(restaurantHolder.getRestaurant())
        val user = checkNotNull(sessionProvider.getCurrentUser())
        return restaurantDataSource.updateDeliveryAddress(restaurant.id, deliveryAddress, user).getOrThrow()
    }

    fun getLocality(): Locality? = localityStore.locality

    /**
     * acceptCGU runs only for a non-null partner, and the value returned is true in every branch.
     */
    suspend fun acceptCgu(partner: DeliveryPartner?): Boolean {
        return try {
            if (partner != null) {
                true.also { cguStore.acceptCGU(partner.ref) }
            } else {
                true
            }
        } catch (e: Throwable) {
            Timber.e(e, "Error during accept CGU : ${e.message}")
            true
        }
    }

    suspend fun saveAddress(deliveryAddress: Locality) {
        try {
            // Only HOME and WORK addresses are saved, with the flag false. Other types return
            // without saving, and save errors are logged, not thrown.
            when (deliveryAddress.type) {
                DeliveryAddressType.HOME, DeliveryAddressType.WORK ->
                    addressRepository.saveAddress(deliveryAddress.type, deliveryAddress, false)

                else -> return
            }
        } catch (e: Throwable) {
            Timber.e(e, "ERROR Save address : ${e.localizedMessage}")
        }
    }

    fun setLocality(deliveryAddress: Locality): Result2<Unit> {
        return runCatching {
            // Any exception from the assignment becomes a GenericFailure instead of propagating.
            localityStore.locality = deliveryAddress
            Success(Unit)
        }.getOrElse { GenericFailure(it) }
    }

    /**
     * Drops the chosen delivery address. Written: OrderValidator.processDalleBex calls it
     * when leaving delivery; inferred as the counterpart of [setLocality], clearing the same in-memory
     * locality it sets.
     */
    fun cleanSelectedAddress() {
        localityStore.locality = null
    }

}
