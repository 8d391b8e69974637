package fr.rallelix.mcdplus.ui.account.myinformation.information

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import app.register.ComposeScreenFragment
import account.userinfo.UserInfoScreen
import com.md.mcdonalds.gomcdo.R
import navhelpers.navigateTo

class UserInformationFragment : ComposeScreenFragment() {

    @Composable
    override fun Screen() {
        // The function references bind this fragment's handlers, so the screen calls back for
        // back, item clicks and account deletion.
        UserInfoScreen(
            null,
            ::onBack,
            ::onItemClick,
            ::navigateToDeleteAccountConfirmation,
        )
    }

    /**
     * Leaves the screen (app.loyalty.ui4.FunctionRefInvoker K_LOAD_FRAGMENT is this reference
     * compiled: the nav controller's obfuscated j(), read as popBackStack: inferred).
     */
    private fun onBack() {
        findNavController().popBackStack()
    }

    /** Opens the account deletion (FunctionRefInvoker kind 20 is this reference compiled). */
    private fun navigateToDeleteAccountConfirmation() {
        navigateTo(R.id.navigateToDeleteUserAccount, findNavController())
    }
}
