package app.analytics2

import app.advertising.AdvertisingIdStore
import app.consent.ConsentStore
import app.delivery.CguBinding
import app.locality.UserProfile
import org.koin.dsl.module

/**
 * The holders the logout clear (SessionCleaner) takes from Koin and that no loaded module defines:
 * each wraps the singleton it hands to the clear.
 */
val sessionClearModule = module {
    factory { ConsentStore(get<AdvertisingIdStore>()) }
    factory { CguBinding(get<UserProfile>()) }
}
