package app.ui2

/**
 * The outcome of checking an order with the backend before it is paid: OrderCheckResult as the backend answers it,
 * OrderCheckResultWithProduct once the cart's unpurchasable products are filtered out (app.coroutine).
 */
abstract class CheckResult
