package fr.rallelix.mcdplus.ui.account.myinformation.update.name

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import app.register.ComposeScreenFragment
import app.account.validation.UserInfoContent
import androidx.core.os.bundleOf
import app.account.userinfo.UserInformationField
import app.ui2.FragmentResultUtils

class UserNameUpdateFragment : ComposeScreenFragment() {

    @Composable
    override fun Screen() {
        // The first-name callback uses the same userInformationUpdated handler as the email and
        // phone screens.
        UserInfoContent(
            onBack = ::onBack,
            userInformationUpdated = ::userInformationUpdated,
        )
    }

    /** Leaves the screen (app.compose.wrappers.DispatchingFunctionReference case 19 is this reference compiled). */
    private fun onBack() {
        findNavController().popBackStack()
    }

    /**
     * Reports the change before leaving (DispatchingFunctionReference case 20 is this reference compiled: the result
     * USER_INFORMATION_CHANGED_RESULT is the user's name, then popBackStack), under the key the phone change
     * reports under.
     */
    private fun userInformationUpdated() {
        FragmentResultUtils.setFragmentResult(
            bundleOf("USER_INFORMATION_CHANGED_RESULT" to UserInformationField.USER_NAME),
            this,
            "USER_INFORMATION_CHANGED_KEY"
        )
        findNavController().popBackStack()
    }
}
