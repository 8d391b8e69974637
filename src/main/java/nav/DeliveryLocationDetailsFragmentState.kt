// Adapter: the delivery address details screen's state under the name its fragment and view model import. The class
// is app.delivery.nav.DeliveryLocationDetailsState (its toString names it DeliveryLocationDetailsFragmentState); the
// function builds it with the view model's argument names (fullAddress is its address; the view model sets no
// guest flag).
package nav

import app.delivery.nav.DeliveryLocationDetailsState
import fr.rallelix.mcdplus.ui.account.deliveryaddresses.DeliveryAddress

typealias DeliveryLocationDetailsFragmentState = DeliveryLocationDetailsState

fun DeliveryLocationDetailsFragmentState(
    fullAddress: String,
    deliveryAddress: DeliveryAddress?,
    details: String,
    isLoading: Boolean = false,
) = DeliveryLocationDetailsState(fullAddress, deliveryAddress, details, isLoading, false)
