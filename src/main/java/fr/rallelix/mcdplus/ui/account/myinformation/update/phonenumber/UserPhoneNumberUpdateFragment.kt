package fr.rallelix.mcdplus.ui.account.myinformation.update.phonenumber

import androidx.compose.runtime.Composable
import app.register.ComposeScreenFragment
import app.chat.viewmodel.UserInformationScreen

class UserPhoneNumberUpdateFragment : ComposeScreenFragment() {

    @Composable
    override fun Screen() {
        // This screen uses back rather than onBack. SMS validation is a separate route from
        // finishing the update.
        UserInformationScreen(
            onBack = ::back,
            onPhoneNumberUpdated = ::userInformationUpdated,
            onValidateSMS = ::navigationToSmsValidation,
        )
    }

}
