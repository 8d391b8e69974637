package fr.rallelix.mcdplus.ui.delivery.detail

import android.widget.Button
import app.delivery.AddressRepository
import app.delivery.eligibility.RestaurantProvider
import app.delivery.nav.DeliveryLocationDetailsArgs
import app.state3.StateStore
import fr.rallelix.mcdplus.data.restaurant.SelectedRestaurantHolder
import fr.rallelix.mcdplus.databinding.FragmentDeliveryLocationDetailsBinding
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryAddressType
import fr.rallelix.mcdplus.domain.delivery.model.Locality
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.ui.account.deliveryaddresses.DeliveryAddress
import nav.DeliveryLocationDetailsFragmentState

// Adapters: the names the delivery address details screen and its view model call, on the classes that hold them.

/** The address chosen in the search (the arguments hold it as addressLocality). */
val DeliveryLocationDetailsArgs.locality: Locality? get() = addressLocality

/** The view model's state store (the base holds it as stateStore). */
val DeliveryLocationDetailsViewModel.stateHolder: StateStore get() = stateStore

/** Replaces the state with the block's copy of it (the base's setState). */
fun DeliveryLocationDetailsViewModel.updateState(block: DeliveryLocationDetailsFragmentState.() -> DeliveryLocationDetailsFragmentState) {
    launch {
        (stateHolder.state as? DeliveryLocationDetailsFragmentState)?.let { setState(it.block()) }
    }
}

/** The call to action's text (inferred: the binding's one button that carries it is the continue button). */
val FragmentDeliveryLocationDetailsBinding.updateLocality: Button get() = continueButton

/** Saves the locality as the customer's address of that type (the address book's save). */
suspend operator fun AddressRepository.invoke(type: DeliveryAddressType, locality: Locality): Result<Unit> =
    runCatching { saveAddress(type, locality, false) }

/** Deletes the customer's saved address of that type (the repository's setDeliveryAddress sends the delete). */
suspend fun AddressRepository.deleteLocality(deliveryAddress: DeliveryAddress?) {
    deliveryAddress?.let { setDeliveryAddress(it.type, true).getOrThrow() }
}

/** The current restaurant, as getRestaurant gives it. */
fun RestaurantProvider.findOne(): Result<Restaurant?> = runCatching { restaurant }

/** Forgets the chosen restaurant (inferred: the one restaurant the provider holds). */
fun RestaurantProvider.clearRestaurants() {
    (repository as SelectedRestaurantHolder).updateRestaurant(null)
}
