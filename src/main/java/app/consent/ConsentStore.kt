package app.consent

/**
 * Consent data; the logout clear takes the advertising-id store from it (an
 * app.payment.AdvertisingIdStore) and forgets the advertising id.
 */
interface ConsentStore {
    val advertisingIdStore: Any?
}
