package app.coupons.events

/**
 * ancv.CouponViewModel's event that asks to confirm the saved ANCV account's deletion (ActionReference kind 17 sends
 * it; written from that call, its meaning inferred: the deletion screen opens its confirmation on it).
 */
object CloseCouponEvent
