package app.handlers

/**
 * One handler class for several callbacks, chosen by kind; each takes one value and returns
 * nothing.
 *
 * Kind 16 is the guest reaction that app.dialog2.launchGuestCheck hands its guest check: it
 * leaves the screen as it is, so a guest simply stays where the check ran.
 */
class SwitchHandler(@JvmField val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            16 -> Unit
            else -> throw IllegalStateException("SwitchHandler kind $kind is not written")
        }
    }
}
