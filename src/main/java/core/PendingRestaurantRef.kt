package core

import java.util.concurrent.atomic.AtomicReference

/**
 * Written from the restaurants screen's call: a restaurant's ref waiting to be opened when the restaurant list
 * of an order shows (the screen takes and clears it in one step).
 */
class PendingRestaurantRef {
    val ref = AtomicReference<String?>(null)
}
