package app.services

import app.analytics2.Analytics
import app.analytics2.SessionUserSource
import app.braze3.AuthRepository
import app.braze3.BrazeConsent
import app.delivery.check.CartUseCase
import app.delivery.check.DeliveryFacilityChecker
import app.delivery.check.EntryItem
import app.delivery.check.MenuUseCase
import app.delivery.check.PreferencesStore
import app.domain.TrackingService
import app.loyalty.LoyaltyRepository
import app.loyalty.TableServiceMenuRepository
import app.pods.selection.PodRepository
import app.session.TokenProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import remote.MenuApi
import repository.MenuLoader
import repository.TableServiceMenuLoader
import retrofit2.Retrofit
import retrofit2.create

/**
 * The services the start path takes under an interface: the current user, the CRM trackers and the
 * user-attribute refresh that goes through them, the table-service menu and the menu API. Single or
 * factory as the app's own module declarations have them.
 */
val servicesModule = module {
    // The current user: the guest from the guest-mode session, else the signed-in customer.
    factory { TokenProvider(get(), get()) }
    factory { SessionUserSource(get(), get()) } bind Analytics::class

    // The CRM tracker's switch and consents: one for the process, the one tracker the notification
    // permission reminder switches.
    single { BrazeConsent(androidContext(), get(), get()) } bind CartUseCase::class
    factory { PreferencesStore(androidContext()) }
    factory { MenuUseCase(getAll()) } bind TrackingService::class
    // The CRM user-attribute sender, and the delivery check that tells it (and every other handler)
    // whether the user's favourite restaurant delivers.
    factory { AuthRepository(androidContext(), get<BrazeConsent>()) } bind EntryItem::class
    factory { DeliveryFacilityChecker(ArrayList(getAll<EntryItem>()), get()) } bind ApiService::class

    // The chosen restaurant's table-service menu (its available table-service pods), and the table-service
    // step of an order-type switch that needs it.
    factory { PodRepository(get(), get(), get()) }
    factory { TableServiceMenuLoader(get(), get()) } bind MenuLoader::class
    factory { TableServiceMenuRepository(get()) } bind LoyaltyRepository::class

    // The menu web API on the backend's Retrofit.
    single<MenuApi> { get<Retrofit>(named("WS_API")).create() }
}
