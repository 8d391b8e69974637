/*
 * Passes a street, a locality, a flag and an area string unchanged to
 * CustomerRepository.validatePhoneNumber and returns its Result2.
 */
package app.validation

import app.analytics2.RefreshableSource
import app.customer.CustomerRepository
import app.di4.Result2

/**
 * Forwards the given values to [CustomerRepository.validatePhoneNumber].
 */
class AddressCheckUseCase (
    private val service: RefreshableSource
) {

    /**
     * The service must be a CustomerRepository at runtime; otherwise the cast throws
     * ClassCastException, which is not caught here.
     */
    suspend fun check(
        street: String,
        locality: String,
        excludeAbroad: Boolean,
        apArea: String
    ): Result2<Any?> =
        (service as CustomerRepository).validatePhoneNumber(
            street, locality, excludeAbroad, apArea
        )
}
