package app.payment.webflow

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

/**
 * One back-press callback class for several screens, chosen by kind; action and fragment are what
 * each kind's body works on. Enabled from the start: while the owner's lifecycle is at least
 * STARTED it takes the back press instead of the default handling.
 *
 * Kind 1 (ComposeFragment.handleBackPressed): the screen's own back action, action as () -> Unit.
 * Kinds 0 and 2 (the PayPal and ACS web-view fragments, with a webflow.ViewWrapper around the web
 * view) are not written here: their wrapper exists nowhere, so what they do is not known.
 */
class BackPressedCallback(
    @JvmField val action: Any?,
    @JvmField val fragment: Fragment,
    @JvmField val kind: Int,
) : OnBackPressedCallback(true) {

    @Suppress("UNCHECKED_CAST")
    override fun handleOnBackPressed() {
        when (kind) {
            1 -> (action as () -> Unit)()
            else -> throw IllegalStateException("BackPressedCallback kind $kind is not written")
        }
    }
}
