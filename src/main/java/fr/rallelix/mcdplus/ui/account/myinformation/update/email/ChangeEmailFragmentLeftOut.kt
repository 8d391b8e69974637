// Left out of the build (build/left-out.txt): the first commit's line that ChangeEmailFragment.kt no longer holds
// (1 line), moved here unchanged, in the declaration it stood in. Why: the call names the screen's update callback
// onEmailUpdated; app.compose.wrappers.EmailScreen names it userInformationUpdated.
package fr.rallelix.mcdplus.ui.account.myinformation.update.email
class ChangeEmailFragment : ComposeScreenFragment() {
  override fun Screen() {
    EmailScreen(
      onEmailUpdated = ::userInformationUpdated,
    )
  }
}
