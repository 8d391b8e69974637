package app.expiry

import app.analytics2.RestaurantSelector
import app.register.LazyServices
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * Computes how many days remain until the current user's password expires.
 */
class ExpiryNotifier(
    private val lazyServicesAuthoritiesRepository: LazyServices,
    private val authenticationClient: RestaurantSelector,
    private val userRepository: HistoryRepository,
    private val passwordExpiryStore: ReceiptRepository,
) {

    /**
     * Returns the days until the password expires, or null if no expiration date is known.
     */
    suspend fun fetchDaysUntilExpiry(): Long? {
        val user = authenticationClient.fetch()

        // Counts whole calendar days from today. A date that has passed gives a negative count,
        // and today gives 0. No expiration date gives null.
        val daysUntilExpiry: Long? = user.passwordExpirationDate
            ?.toLocalDate()
            ?.let { expirationDate -> ChronoUnit.DAYS.between(LocalDate.now(), expirationDate) }

        return daysUntilExpiry
    }

    suspend fun notifyIfExpiring() {
        // When no expiry date is known, the store is left untouched.
        fetchDaysUntilExpiry()?.let {
            passwordExpiryStore.setExpiryDays(it)
        }
    }

    // The names the home's password check reads this by, as password.PasswordExpirationUseCase
    // (SuspendAction.checkPasswordExpiration): the pop-in days' source, the days left and the store.
    val popInDaysSource: HistoryRepository get() = userRepository

    suspend fun getExpirationDate(): Long? = fetchDaysUntilExpiry()

    val store: ReceiptRepository get() = passwordExpiryStore
}
