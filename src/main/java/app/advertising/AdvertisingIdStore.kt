package app.advertising

/**
 * Keeps the device's advertising id for the session; null until one is known. The logout clear
 * forgets it.
 */
class AdvertisingIdStore {
    var advertisingId: String? = null
}
