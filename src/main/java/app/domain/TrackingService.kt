package app.domain

/**
 * The registered trackers, in registration order. Koin binds the tracker list holder
 * (app.delivery.check.MenuUseCase, built from every registered CartUseCase) under this type; the
 * notification permission reminder switches each CRM tracker in [features] on or off.
 */
interface TrackingService {
    val features: List<Any>
}
