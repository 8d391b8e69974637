package app.locality

import app.analytics2.RefreshableSource
import app.analytics2.RestaurantSelector
import app.config.AppConfig
import app.customer.CustomerRepository
import org.koin.dsl.binds
import org.koin.dsl.module
import restaurant.RestaurantRepository

/**
 * The customer's own data as the start path reads it: the signed-in customer with its favorite
 * restaurant. Its APIs (CustomerApi, MailCheckApi) and the restaurant store come from the network
 * module.
 */
val localityModule = module {
    // One for the process, as the first commit's module declares it: it keeps the customer and its
    // favorite restaurant in memory caches. AppConfig is an object, passed as is.
    single { CustomerRepository(get(), get(), get(), AppConfig, get(), get()) } binds
        arrayOf(RefreshableSource::class, RestaurantSelector::class, RestaurantRepository::class)
}
