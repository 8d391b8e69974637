package app.services

/**
 * The user-attribute refresh that ItemSummary hands out: Koin binds the delivery facility checker
 * (app.delivery.check.DeliveryFacilityChecker) under this type. [checkDelivery] tells the
 * registered handlers whether the user's favourite restaurant delivers.
 */
interface ApiService {
    suspend fun checkDelivery()
}
