/*
 * Exception whose message is rebuilt on every read from the stored address.
 */
package fr.rallelix.mcdplus.domain.delivery.model

class AddressDetailException(val address: String) : Exception() {
    override val message: String
        get() = "Cannot get detail address for address : $address"
}
