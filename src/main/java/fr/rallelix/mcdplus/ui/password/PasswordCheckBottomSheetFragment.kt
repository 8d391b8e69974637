package fr.rallelix.mcdplus.ui.password

import android.content.DialogInterface
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.register.StatefulComposeDialog
import components.showCardDialog
import app.base.BaseUiEvent as UiEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.passwordcheck.Cancelled
import app.passwordcheck.PasswordCheckArgs
import app.passwordcheck.PasswordCheckViewModel
import app.passwordcheck.UiEvents

class PasswordCheckBottomSheetFragment : StatefulComposeDialog() {

    override val viewModel: PasswordCheckViewModel by viewModel()

    val args by navArgs<PasswordCheckArgs>()

    /**
     * Receivers must listen on PASSWORD_CHECK_RESULT_KEY and read the Boolean under
     * PASSWORD_CHECK_RESULT.
     */
    private fun onResult(result: Boolean) {
        val bundle = bundleOf("PASSWORD_CHECK_RESULT" to result)

        setFragmentResult("PASSWORD_CHECK_RESULT_KEY", bundle)
    }

    @Composable
    override fun Screen() {
        val onDismiss: () -> Unit = findNavController()::navigateUp

        showCardDialog(
            onClose = onDismiss,
            content = { PasswordCheckBottomSheetScreen(viewModel = viewModel) }
        )
    }

    /**
     * Back press or an outside tap reports false, the same as an explicit cancel.
     */
    override fun onCancel(dialog: DialogInterface) {
        onResult(false)
    }

    override fun onEvent(event: UiEvent) {
        // Cancelled closes the dialog and reports false; a verified password closes it and reports true; other
        // events are ignored.
        when (event) {
            is Cancelled -> {
                findNavController().navigateUp()
                onResult(false)
            }
            // A verified password closes the check and reports true, which its receivers read (inferred: nothing
            // else calls onResult(true); the view model sends this event once the backend accepts the password).
            is UiEvents.OnPasswordVerified -> {
                findNavController().navigateUp()
                onResult(true)
            }
        }
    }
}
