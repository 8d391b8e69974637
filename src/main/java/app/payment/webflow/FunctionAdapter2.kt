package app.payment.webflow

import account.menu.AccountViewModel
import account.menu.onAccountAction

/**
 * A no-argument callback chosen by [kind] (an R8-merged function class). Only kind 19 is written: it is
 * AccountViewModel's retry action for the error alert shown when the account fails to load, and runs the
 * account load again. The other creator, app.feature.FeatureGate (kind 17, a lazy initializer), is left out
 * and its body exists nowhere; an unwritten kind does nothing.
 */
class FunctionAdapter2(private val receiver: Any?, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            19 -> {
                val viewModel = receiver as AccountViewModel
                viewModel.launch { viewModel.onAccountAction() }
            }
        }
    }
}
