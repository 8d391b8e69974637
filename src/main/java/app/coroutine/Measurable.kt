package app.coroutine

/**
 * What OrderService.cacheQrCode calls to put an order's QR code into the cache. app.di4.ServiceModuleKt
 * registers it (factory<Measurable>, DependencyDefinition(13), which builds
 * restaurants.RestaurantDataLoader from the order data source alone); that implementer exists
 * nowhere, so only the one member that is called is declared, from the call's form.
 */
interface Measurable {
    suspend fun putQrCode(customerRef: String, orderRef: String)
}
