package app.rewards.order

/**
 * Where the user's order of an exclusivity reward stands (RewardOrderStatusDto maps the backend's
 * status onto it one to one; a missing status is INITIALIZED). The rewards screens list the orders
 * in FORM_IN_PROGRESS or COMPLETED.
 */
enum class OrderStatus {
    INITIALIZED,
    FORM_IN_PROGRESS,
    COMPLETED,
    CANCELED,
}
