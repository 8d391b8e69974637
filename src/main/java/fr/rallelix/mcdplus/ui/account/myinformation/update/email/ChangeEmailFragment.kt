package fr.rallelix.mcdplus.ui.account.myinformation.update.email

import androidx.compose.runtime.Composable
import app.compose.wrappers.EmailScreen
import app.register.ComposeScreenFragment

class ChangeEmailFragment : ComposeScreenFragment() {
  @Composable
  override fun Screen() {
    // Both leaving without a change and a successful email change go through the fragment's shared
    // handlers.
    EmailScreen(
      onBack = { onBack() },
      onEmailUpdated = ::userInformationUpdated,
    )
  }
}
