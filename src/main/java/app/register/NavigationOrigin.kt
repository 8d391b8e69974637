package app.register

import java.util.concurrent.atomic.AtomicReference

/**
 * Where the screen that opens next was asked for from, waiting for that screen to read it once (the restaurant
 * detail takes it with `pending.getAndSet(null)` and hands it to its load as the place it was opened from; a path
 * holding "/commander" orders at once). Written from that reader: nothing in the build sets it yet (a link into
 * the app would), so the detail reads nothing pending.
 */
class NavigationOrigin {
    val pending = AtomicReference<Any?>(null)
}
