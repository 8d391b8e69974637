package app.expiry

/**
 * Where the password-expiry days are kept (app.security.PasswordExpiryStore, the "mcdo_security"
 * preferences); ExpiryNotifier.notifyIfExpiring writes the days it computed.
 */
interface ReceiptRepository {
    suspend fun setExpiryDays(days: Long)
}
