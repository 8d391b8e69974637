package app.payment.webflow

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

/**
 * One back-press callback class for several screens, chosen by kind; action and fragment are what
 * each kind's body works on. Enabled from the start: while the owner's lifecycle is at least
 * STARTED it takes the back press instead of the default handling.
 *
 * Kind 1 (ComposeFragment.handleBackPressed): the screen's own back action, action as () -> Unit.
 * Kind 2 (the ACS web-view fragment, action a webflow.ViewWrapper around its web view): back goes
 * through the web view's page history first; with none left, the press goes on to the activity,
 * which closes the screen (the fragment reports the payment's cancellation as it is destroyed).
 * Inferred: what back does on that page is shown nowhere; this is the project's web-view back rule.
 * Kind 0 (the PayPal web-view fragment, paypal45): written as kind 2 (inferred; its body is shown nowhere):
 * leaving the page closes the screen, and the fragment reports USER_QUIT as it is destroyed.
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
            0, 2 -> if (!(action as () -> Boolean)()) {
                isEnabled = false
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            else -> throw IllegalStateException("BackPressedCallback kind $kind is not written")
        }
    }
}
