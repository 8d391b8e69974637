/*
 * Handles the message dialog's fragment result on the home screen. It first unregisters the
 * listener for MESSAGE_DIALOG_REQUEST_KEY, so later results are not delivered to it. Then, only if
 * the bundle's MESSAGE_DIALOG_RESULT is true, it launches a HomeEffectContinuation on the
 * fragment's view model: kind 12 for mode 1 and kind 11 for any other mode.
 */
package app.home.actions

import android.os.Bundle
import app.ui2.FragmentResultUtils
import fr.rallelix.mcdplus.ui.home.HomeFragment

class HomeResultCallback(
    val fragment: HomeFragment,
    val mode: Int,
    marker: Byte,
) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?): Unit {
        when (mode) {

            1 -> {
                // The result arrives in p2, which must be a Bundle; any other value throws
                // ClassCastException.
                val bundle = p2 as Bundle
                FragmentResultUtils.clearFragmentResultListener(fragment, "MESSAGE_DIALOG_REQUEST_KEY")
                if (bundle.getBoolean("MESSAGE_DIALOG_RESULT", false)) {
                    val viewModel = fragment.viewModel
                    viewModel.launch(HomeEffectContinuation(viewModel, 12))
                }
            }

            else -> {
                val bundle = p2 as Bundle
                FragmentResultUtils.clearFragmentResultListener(fragment, "MESSAGE_DIALOG_REQUEST_KEY")
                if (bundle.getBoolean("MESSAGE_DIALOG_RESULT", false)) {
                    val viewModel = fragment.viewModel
                    viewModel.launch(HomeEffectContinuation(viewModel, 11))
                }
            }
        }
        return Unit
    }
}
