/*
 * Acts as a one-argument callback for a delivery addresses fragment. With kind 0 it renders a
 * DeliveryAddressesState into the fragment's views. With any other kind it turns an
 * UpdateDeliveryAddressEvent into navigation to the delivery location details screen. Inputs of
 * other subtypes are ignored, but an input that fails the cast for its kind throws
 * ClassCastException.
 */
package app.delivery.address

import android.view.View
import app.events2.ComposeContentLambda
import app.events3.SerializableUiState
import app.events3.UiState
import app.register.setComposeContent
import app.ui3.isCurrentDestination
import fr.rallelix.mcdplus.ui.account.deliveryaddresses.DeliveryAddressesFragment
import androidx.compose.runtime.currentComposer
import androidx.navigation.fragment.findNavController

/**
 * Handles the state (when [kind] is 0) or the events (any other [kind]) of [DeliveryAddressesFragment].
 */
internal class DeliveryAddressesEventHandler(
    private val fragment: DeliveryAddressesFragment,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(o: Any?) {
        if(kind != 0) {
            val event2 = o as SerializableUiState
            // Navigation runs only when the fragment is the current destination; otherwise the
            // event is dropped.
            if(
                event2 is UpdateDeliveryAddressEvent &&
                fragment.isCurrentDestination
            ) {
                fragment
                    .findNavController()
                    .navigate(
                        DeliveryLocationDetailsDirections(
                            event2.address.value,
                            event2.addEditMode,
                            event2.address
                        )
                    )
            }
            return
        }

        val eventState = o as UiState

        if(eventState !is DeliveryAddressesState)
            return

        val addresses = eventState.addresses
        val isLoading = eventState.isLoading

        val addressesContent = ComposeContentLambda(isLoading, addresses, fragment, 7)
        fragment.binding.addressList.setComposeContent { addressesContent(currentComposer, 0) }

        fragment.binding.emptyMessageText.apply {
            // The empty message shows only when loading has finished and the list is empty. For
            // example, isLoading false with zero addresses gives VISIBLE, while isLoading true
            // with zero addresses gives GONE.
            visibility = if(isLoading || addresses.isNotEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }
}
