package app.coroutine

/**
 * The order recap view model's `analyticsTracker`. Written from its callers: the built view model only holds it
 * (its one call, `outOfStoreOrder(ref)` in the left-out OrderRecapSuspendAction step 13, is not built), so it has
 * no member yet.
 */
class DeliveryUseCase
