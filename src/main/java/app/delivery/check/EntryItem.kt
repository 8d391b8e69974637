package app.delivery.check

import user.CartState

/**
 * A user-attribute handler: DeliveryFacilityChecker tells each one, in list order, the current user
 * and whether their favourite restaurant delivers. Koin binds the CRM tracker
 * (app.braze3.AuthRepository, app.lambda.MultiCaseFunction kind 14) under this type.
 */
interface EntryItem {
    suspend fun handle(user: CartState, hasDelivery: Boolean)
}
