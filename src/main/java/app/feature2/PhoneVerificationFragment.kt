package app.feature2

import androidx.compose.runtime.Composable
import app.concurrency.ErrorHandlingViewModel
import app.events.PhoneVerificationScreenView
import app.events3.SerializableUiState as UiEvent
import app.payment.webflow.ViewModelFactory
import app.register.StatefulComposeFragment
import app.snackbar.SnackbarHelper
import app.ui3.PhoneVerificationLayout
import app.util.viewModelListOf
import com.md.mcdonalds.gomcdo.R

/**
 * Fragment de base pour la vérification du numéro de téléphone.
 */
abstract class PhoneVerificationFragment : StatefulComposeFragment(false) {

    /**
     * This lazy is not synchronized, so the first access must not race across threads.
     */
    private val viewModelLazy: Lazy<RegisterVerifyPhoneViewModel> =
        lazy(LazyThreadSafetyMode.NONE, ViewModelFactory(this, { this }, { args }))

    /**
     * Expose les arguments de vérification pour les classes dérivées.
     */
    abstract val args: PhoneVerificationArgs

    override val viewModel: RegisterVerifyPhoneViewModel
        get() = viewModelLazy.value

    /**
     * Appelé une fois le numéro vérifié.
     */
    abstract fun onPhoneVerified()

    /**
     * Gère les événements (navigation, snackbar).
     */
    override fun onEvent(event: UiEvent) {
        when (event) {
            is VerificationSucceeded -> onPhoneVerified()

            is CodeResent -> {
                // Snackbar de confirmation
                val view = view
                // The view is null before the view is created and after it is destroyed. Events
                // that arrive then show no snackbar.
                if (view != null) {
                    val text = view.context.resources.getText(R.string.phone_verification_code_resent_message)
                    SnackbarHelper.make(view, text, -1).show()
                }
            }

            is ShowMessage -> {
                val view = view
                if (view != null) {
                    SnackbarHelper.make(view, event.message, -1).show()
                }
            }
        }
    }

    override fun observedViewModels() = viewModelListOf(viewModel)

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, so coming back to this screen logs it again.
        viewModel.analytics.trackScreen(PhoneVerificationScreenView)
    }

    @Composable
    override fun Screen() {
        PhoneVerificationLayout(
            uiState.value,
            sideEffects,
            viewModel,
            args.isNewProspect,
            viewModel::updateCode,
            ::onValidate,
            ::onSendNewCode,
            ::navigateBack
        )
    }

    /**
     * Same instance that is observed and rendered, so its errors are handled by this fragment.
     */
    override fun errorHandlingViewModel(): ErrorHandlingViewModel = viewModel
}
