package app.ui.bridge

import app.delivery.address.SavedStateViewModel
import app.delivery.address.UpdateDeliveryAddressEvent
import fr.rallelix.mcdplus.ui.delivery.detail.AddEditMode
import fr.rallelix.mcdplus.ui.account.deliveryaddresses.DeliveryAddress
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound function reference whose [actionId] selects which method of the bound receiver is invoked.
 */
class BoundActionHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val actionId: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    /**
     * The actionId chooses the branch, and the branch casts receiver and p1 to its own types. A
     * handler built with a mismatched receiver fails with ClassCastException on its first call.
     * Only the delivery addresses list's branch is created anywhere; the others were removed, so
     * any other actionId throws IllegalArgumentException.
     */
    override operator fun invoke(p1: Any?): Any? {
        return when (actionId) {
            23 -> {
                val address = p1 as DeliveryAddress
                val boundReceiver = receiver as SavedStateViewModel
                // The selection job's body exists nowhere: the delivery addresses screen answers
                // this one event by opening the address details, so the chosen address is sent
                // as that event. An entry without a locality is listed as "add address", so it
                // opens in add mode, any other in edit mode (inferred).
                val mode = if (address.value == null) AddEditMode.ADD else AddEditMode.EDIT
                boundReceiver.sendEvent(UpdateDeliveryAddressEvent(address, mode))
                Unit
            }
            else -> throw IllegalArgumentException("Unknown actionId: $actionId")
        }
    }
}
