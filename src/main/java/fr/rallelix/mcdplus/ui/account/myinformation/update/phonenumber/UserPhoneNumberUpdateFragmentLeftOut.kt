// Left out of the build (build/left-out.txt): the first commit's lines that UserPhoneNumberUpdateFragment.kt no longer
// holds (2 lines), moved here unchanged, in the declaration they stood in. Why: the screen
// (app.chat.viewmodel.UserInformationScreen) names these parameters userInformationUpdated and
// navigateToPhoneNumberVerification.
package fr.rallelix.mcdplus.ui.account.myinformation.update.phonenumber
class UserPhoneNumberUpdateFragment : ComposeScreenFragment() {
    override fun Screen() {
        UserInformationScreen(
            onPhoneNumberUpdated = ::userInformationUpdated,
            onValidateSMS = ::navigationToSmsValidation,
        )
    }
}
