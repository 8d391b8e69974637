package fr.rallelix.mcdplus.ui.account.myinformation.update.name

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import app.register.ComposeScreenFragment
import app.account.validation.UserInfoContent

class UserNameUpdateFragment : ComposeScreenFragment() {

    @Composable
    override fun Screen() {
        // The first-name callback uses the same userInformationUpdated handler as the email and
        // phone screens.
        UserInfoContent(
            onBack = ::onBack,
            onFirstnameUpdated = ::userInformationUpdated,
        )
    }

    /** Leaves the screen (app.compose.wrappers.DispatchingFunctionReference case 19 is this reference compiled). */
    private fun onBack() {
        findNavController().popBackStack()
    }
}
