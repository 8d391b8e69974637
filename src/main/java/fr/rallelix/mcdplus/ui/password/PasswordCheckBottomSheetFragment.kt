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
            onDismiss = onDismiss,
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
        // Only Cancelled is handled: it closes the dialog and reports false; other events are
        // ignored.
        when (event) {
            is Cancelled -> {
                findNavController().navigateUp()
                onResult(false)
            }
        }
    }
}
