package app.reorder

/**
 * Whether an order can be ordered again (ReorderAvailability.resolveAvailability): AVAILABLE,
 * UNAVAILABLE (the order does not qualify), DISABLED (it holds only promotional or reward
 * items) or DISABLED_BECAUSE_NOT_FROM_WEB.
 */
enum class ReorderEligibility {
    AVAILABLE,
    UNAVAILABLE,
    DISABLED,
    DISABLED_BECAUSE_NOT_FROM_WEB,
}
