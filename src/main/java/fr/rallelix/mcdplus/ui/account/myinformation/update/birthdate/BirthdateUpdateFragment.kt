package fr.rallelix.mcdplus.ui.account.myinformation.update.birthdate

import androidx.compose.runtime.Composable
import app.register.ComposeScreenFragment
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
}
