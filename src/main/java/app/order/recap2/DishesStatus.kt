package app.order.recap2

/**
 * Where an eat-in order's reusable dishes stand: still to bring back, or brought back (see
 * Order.resolveDishesStatus).
 */
enum class DishesStatus {
    TO_BRING_BACK,
    BROUGHT_BACK,
}
