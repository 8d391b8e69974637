package app.events

/**
 * A screen whose tracking carries the order's shipping mode (restaurant list, eat-type chooser, product screens ...).
 */
abstract class ShippingModeEvent : UserEvent()
