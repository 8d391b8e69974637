/*
 * Parcelable state that holds the trusted device list together with its pagination mode, and
 * prints both fields in Loaded(...) form.
 */
package app.delivery.ui2

import app.payment.webflow.CardStateBase
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoadedState(
    val trustedDevices: List<TrustedDeviceUIItem>,
    val paginationMode: PaginationMode
) : CardStateBase() {
    override fun toString(): String {
        return "Loaded(trustedDevices=$trustedDevices, paginationMode=$paginationMode)"
    }
}
