package fr.rallelix.mcdplus.ui.account.myinformation.information

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import app.register.ComposeScreenFragment
import account.userinfo.UserInfoScreen
import com.md.mcdonalds.gomcdo.R
import navhelpers.navigateTo
import app.account.userinfo.NavigateToChangePassword
import app.account.userinfo.NavigateToUserInformationUpdate
import app.account.userinfo.BirthDateItem
import app.account.userinfo.PasswordItem
import app.account.userinfo.EmailItem
import app.account.userinfo.PhoneNumberItem
import androidx.core.os.bundleOf
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener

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

    /**
     * A tapped row of the screen (handleUserInfoEvent hands on the item and the customer's login). Written: the
     * reference exists in no compiled form. Inferred from the directions the area has for the rows: the password
     * row opens the password change for the login (NavigateToChangePassword), the birth date row the birth date
     * screen (update/birthdate, navigateToBirthdateUpdate), the other editable rows their update screen
     * (NavigateToUserInformationUpdate, with the item), but the e-mail row, which checks the password first
     * ([checkPasswordThenChangeEmail]). The name and phone screens are still left out of the build, and the graph
     * holds no destination for them yet.
     */
    private fun onItemClick(item: Any?, login: Any?, @Suppress("UNUSED_PARAMETER") unused: Any?) {
        if (item is BirthDateItem) {
            // The birth date screen (update/birthdate) takes no argument: it edits the signed-in customer's.
            navigateTo(R.id.navigateToBirthdateUpdate, findNavController())
            return
        }
        if (item is EmailItem) {
            checkPasswordThenChangeEmail()
            return
        }
        if (item is PhoneNumberItem) {
            // The phone number change (update/phonenumber) takes no argument: it edits the signed-in customer's.
            navigateTo(R.id.navigateToChangePhoneNumber, findNavController())
            return
        }
        val directions = when (item) {
            is PasswordItem -> NavigateToChangePassword(login as String)
            is UserInfoItem -> NavigateToUserInformationUpdate(item)
            else -> return
        }
        findNavController().navigate(directions)
    }

    /**
     * The e-mail row: the password check sheet (main graph's passwordCheck, PasswordCheckArgs) first; its result
     * (PASSWORD_CHECK_RESULT under PASSWORD_CHECK_RESULT_KEY) opens the e-mail change when the password was verified.
     * The listener is app.order.dialog.DispatchingFunction2 kind 16 (left out): it stops listening, then navigates
     * to navigateToChangeEmail on true only. Written: no compiled form opens the sheet; its texts are inferred.
     */
    private fun checkPasswordThenChangeEmail() {
        setFragmentResultListener("PASSWORD_CHECK_RESULT_KEY") { _, bundle ->
            clearFragmentResultListener("PASSWORD_CHECK_RESULT_KEY")
            if (bundle.getBoolean("PASSWORD_CHECK_RESULT")) {
                navigateTo(R.id.navigateToChangeEmail, findNavController())
            }
        }
        findNavController().navigate(
            R.id.passwordCheck,
            bundleOf(
                "headline" to getString(R.string.password_check_email_headline),
                "description" to getString(R.string.password_check_email_description),
            ),
        )
    }
}
