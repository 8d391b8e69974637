package notices

/**
 * ancv.CouponViewModel's event when no ANCV identifier is saved (MultiStateSuspendLambda kind 2 sends it): there is no
 * account to delete, the deletion screen goes back (written from that call; the screen's reaction inferred).
 */
object MissingOrderIdNotice
