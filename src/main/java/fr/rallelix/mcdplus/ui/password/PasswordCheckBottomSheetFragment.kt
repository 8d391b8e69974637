package fr.rallelix.mcdplus.ui.password

import android.content.DialogInterface
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.register.StatefulComposeDialog
import app.ui.components.showCardDialog
import app.base.BaseUiEvent as UiEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.passwordcheck.Cancelled
import app.passwordcheck.PasswordCheckArgs
import app.passwordcheck.PasswordCheckContent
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
        // Cancelled closes the dialog and reports false; a verified password closes it and reports
        // true; other events are ignored.
        when (event) {
            is Cancelled -> {
                findNavController().navigateUp()
                onResult(false)
            }
            is UiEvents.OnPasswordVerified -> {
                findNavController().navigateUp()
                onResult(true)
            }
        }
    }

    /**
     * The sheet's content: the headline and description of its arguments over the password field and the validate
     * button, as the compiled content (app.order.dialog.DispatchingFunction2 kind 14, left out) draws it. Written:
     * the call names no function that exists.
     */
    @Composable
    private fun PasswordCheckBottomSheetScreen(viewModel: PasswordCheckViewModel) {
        PasswordCheckContent(args.headline, args.description, state.value, viewModel)
    }
}
