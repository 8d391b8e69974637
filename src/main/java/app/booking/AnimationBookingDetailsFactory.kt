package app.booking

/**
 * The order recap view model's `stateRepository`. Written from its callers: the built view model only holds it
 * (the recap's subscription to it, OrderRecapSuspendAction step 0, is left out), so it has no member yet.
 */
class AnimationBookingDetailsFactory
