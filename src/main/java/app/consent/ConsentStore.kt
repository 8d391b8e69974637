package app.consent

/**
 * Holds the advertising-id store (an app.advertising.AdvertisingIdStore) for the logout clear,
 * which forgets the advertising id. A one-field holder like app.model.ItemSummary, so Koin can
 * build it from the AdvertisingIdStore singleton (app.analytics2.SessionClearModule).
 */
class ConsentStore(
    val advertisingIdStore: Any?
)
