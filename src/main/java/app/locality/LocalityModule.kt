package app.locality

import app.analytics2.RefreshableSource
import app.analytics2.RestaurantSelector
import app.config.AppConfig
import app.customer.CustomerRepository
import app.delivery.AddressRepository
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import restaurant.RestaurantRepository
import retrofit2.Retrofit

/**
 * The customer's own data as the start path reads it: the signed-in customer with its favorite
 * restaurant, and the customer's saved delivery addresses. The customer APIs (CustomerApi,
 * MailCheckApi), the restaurant store and the "WOOSMAP_PUBLIC_API" Retrofit come from the network
 * module.
 */
val localityModule = module {
    // One for the process, as the first commit's module declares it: it keeps the customer and its
    // favorite restaurant in memory caches. AppConfig is an object, passed as is.
    single { CustomerRepository(get(), get(), get(), AppConfig, get(), get()) } binds
        arrayOf(RefreshableSource::class, RestaurantSelector::class, RestaurantRepository::class)

    // The saved delivery addresses, read and written through the customer API.
    single { LocalityRepository(get(), get(), get(), get()) } bind AddressRepository::class

    // The address search service, on the public geofencing host.
    single<LocalitiesApi> { get<Retrofit>(named("WOOSMAP_PUBLIC_API")).create(LocalitiesApi::class.java) }
}
