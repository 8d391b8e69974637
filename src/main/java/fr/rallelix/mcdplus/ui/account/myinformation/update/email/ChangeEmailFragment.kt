package fr.rallelix.mcdplus.ui.account.myinformation.update.email

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import app.ui2.FragmentResultUtils
import app.compose.wrappers.EmailScreen
import app.register.ComposeScreenFragment

class ChangeEmailFragment : ComposeScreenFragment() {
  @Composable
  override fun Screen() {
    // Both leaving without a change and a successful email change go through the fragment's shared
    // handlers.
    EmailScreen(
      onBack = { onBack() },
      userInformationUpdated = ::userInformationUpdated,
    )
  }

  /** Leaves the screen without a change (written: the call names no member that exists; inferred). */
  private fun onBack() {
    findNavController().navigateUp()
  }

  /**
   * Leaves the screen, then sets an empty result under USER_INFORMATION_CHANGED_KEY
   * (app.compose.wrappers.DispatchingFunctionReference case 1 is this reference compiled).
   */
  private fun userInformationUpdated() {
    findNavController().navigateUp()
    FragmentResultUtils.setFragmentResult(Bundle(0), this, "USER_INFORMATION_CHANGED_KEY")
  }
}
