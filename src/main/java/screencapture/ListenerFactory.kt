/*
 * Builds the listener for host chosen by kind: 0 gives a pre-draw listener, 1 a global-layout
 * listener, and any other value a CheckoutJob.
 */
package screencapture

class ListenerFactory(
    private val host: WindowCallbacks,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any =
        when (kind) {
            0 -> PreDrawListener(host)
            1 -> GlobalLayoutListener(host)
            else -> CheckoutJob(host)
        }
}
