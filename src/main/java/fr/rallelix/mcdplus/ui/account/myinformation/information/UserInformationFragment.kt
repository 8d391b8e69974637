package fr.rallelix.mcdplus.ui.account.myinformation.information

import androidx.compose.runtime.Composable
import app.register.ComposeScreenFragment
import account.userinfo.UserInfoScreen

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
}
