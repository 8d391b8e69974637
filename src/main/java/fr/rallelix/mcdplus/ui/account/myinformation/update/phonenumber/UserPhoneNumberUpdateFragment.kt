package fr.rallelix.mcdplus.ui.account.myinformation.update.phonenumber

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.register.ComposeScreenFragment
import app.chat.viewmodel.NavigateToVerifyPhoneDirections
import app.chat.viewmodel.UserInformationScreen
import app.ui2.FragmentResultUtils

class UserPhoneNumberUpdateFragment : ComposeScreenFragment() {

    @Composable
    override fun Screen() {
        // This screen uses back rather than onBack. SMS validation is a separate route from
        // finishing the update.
        UserInformationScreen(
            onBack = ::back,
            userInformationUpdated = ::userInformationUpdated,
            navigateToPhoneNumberVerification = ::navigationToSmsValidation,
        )
    }

    /** Leaves the screen (app.editpassword.ActionFunctionReference kind 17 is this reference compiled). */
    private fun back() {
        findNavController().navigateUp()
    }

    /**
     * Reports the change under USER_INFORMATION_CHANGED_KEY before leaving, as kind 17 leaves
     * (ActionFunctionReference kind 18).
     */
    private fun userInformationUpdated() {
        FragmentResultUtils.setFragmentResult(
            bundleOf("USER_INFORMATION_CHANGED_RESULT" to true),
            this,
            "USER_INFORMATION_CHANGED_KEY"
        )
        findNavController().navigateUp()
    }

    /**
     * Opens the SMS code check for the new number: the screen hands over its
     * NavigateToVerifyPhoneDirections (its parameter's type; no compiled form of this reference
     * is in the project: inferred).
     */
    private fun navigationToSmsValidation(directions: NavigateToVerifyPhoneDirections) {
        findNavController().navigate(directions)
    }
}
