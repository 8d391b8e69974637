package app.reorder

/**
 * Whether an order may be ordered again, as ReorderAvailability.resolveAvailability decides it and
 * the order recap reads it (only AVAILABLE starts a reorder): DISABLED when the order holds only
 * promotional or reward items, DISABLED_BECAUSE_NOT_FROM_WEB when it was not placed through web
 * ordering, UNAVAILABLE when the order does not qualify at all.
 */
enum class ReorderEligibility {
    AVAILABLE,
    DISABLED,
    DISABLED_BECAUSE_NOT_FROM_WEB,
    UNAVAILABLE,
}
