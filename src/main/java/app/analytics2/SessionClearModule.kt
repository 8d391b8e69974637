package app.analytics2

import app.advertising.AdvertisingIdStore
import app.consent.ConsentStore
import app.delivery.CguBinding
import app.lifecycle4.WorkflowCache
import app.locality.UserProfile
import app.storage2.AppPreferencesStore
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * What the logout clear (SessionCleaner) and the session holders take from Koin and that no
 * project module defines: the preferences store (one instance only: DataStore allows one per file;
 * MainActivityCallbacks takes it as the WorkflowCache) and the holders that wrap a singleton for
 * the clear.
 */
val sessionClearModule = module {
    single { AppPreferencesStore(androidContext(), get(), get(), get()) } bind WorkflowCache::class
    single { AdvertisingIdStore() }
    factory { ConsentStore(get<AdvertisingIdStore>()) }
    factory { CguBinding(get<UserProfile>()) }
}
