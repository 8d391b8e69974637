package app.home.actions

import android.os.Bundle
import androidx.compose.runtime.Composer
import app.compose.screens.ComposeUtils
import app.ui2.FragmentResultUtils
import fr.rallelix.mcdplus.ui.home.HomeFragment

class HomeResultCallback(
    val fragment: HomeFragment,
    val mode: Int,
    marker: Byte,
) : (Any?, Any?) -> Unit {

    // Always builds the recomposition callback of the home content
    constructor(fragment: HomeFragment, changed: Int) : this(fragment, 2, 0)

    override fun invoke(p1: Any?, p2: Any?): Unit {
        when (mode) {

            // Home content, skipped when the composer allows it
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Low bits equal to 2 mean no parameter changed, allowing a skip; bit 0 is passed
                // as the force flag.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    fragment.HomeContent(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                // p1 is ignored; p2 must be a Bundle.
                val bundle = p2 as Bundle
                // Cleared first so the same result is not delivered again.
                FragmentResultUtils.clearFragmentResultListener(fragment, "MESSAGE_DIALOG_REQUEST_KEY")
                // A missing MESSAGE_DIALOG_RESULT counts as false and sends nothing.
                if (bundle.getBoolean("MESSAGE_DIALOG_RESULT", false)) {
                    val viewModel = fragment.viewModel
                    viewModel.launch(HomeEffectContinuation(viewModel, 12))
                }
            }

            // Recomposes the home content
            2 -> {
                // updateChangedFlags(1) forces recomposition instead of forwarding the caller's
                // flags.
                fragment.HomeContent(p1 as Composer, ComposeUtils.updateChangedFlags(1))
            }

            else -> {
                // Same as mode 1, but sends effect 11 instead of 12.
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
