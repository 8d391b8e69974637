package fr.rallelix.mcdplus.ui.account.myinformation.update.birthdate

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.register.ComposeScreenFragment
import app.ui2.FragmentResultUtils
import app.userinfo.UserInformationScreen

class BirthdateUpdateFragment : ComposeScreenFragment() {

    @Composable
    override fun Screen() {
        // The function references bind this fragment's handlers, so the screen calls back to go
        // back or report an update.
        UserInformationScreen(
            null,
            ::back,
            ::userInformationUpdated,
        )
    }

    /** Leaves the screen (app.animation.flow.ActionReference kind 26 is this reference compiled). */
    private fun back() {
        findNavController().popBackStack()
    }

    /**
     * Reports the change to the previous screen under USER_INFORMATION_CHANGED_KEY, then leaves
     * (ActionReference kind 27: the result is set before the pop).
     */
    private fun userInformationUpdated() {
        FragmentResultUtils.setFragmentResult(
            bundleOf("USER_INFORMATION_CHANGED_RESULT" to true),
            this,
            "USER_INFORMATION_CHANGED_KEY"
        )
        findNavController().popBackStack()
    }
}
