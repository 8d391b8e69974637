package app.preferences

/** The store kept in a shared preferences file of its own: the built preferences.PreferenceProvider (its name). */
typealias PreferenceProvider = preferences.PreferenceProvider

/**
 * One string preference, [key], of [provider]'s file. Written from its callers: LastPaymentMethodStore reads it
 * (read), PaymentMethodRepository writes it through its provider's preferences under its key.
 */
class PreferenceValue(val provider: PreferenceProvider, val key: String) {
    fun read(): String? = provider.preferences.getString(key, null)
}
