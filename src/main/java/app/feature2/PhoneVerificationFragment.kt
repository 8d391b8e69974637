package app.feature2

import android.content.IntentFilter
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import app.concurrency.ErrorHandlingViewModel
import app.events.PhoneVerificationScreenView
import app.events3.SerializableUiState as UiEvent
import app.register.StatefulComposeFragment
import app.snackbar.SnackbarHelper
import app.ui3.PhoneVerificationLayout
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.core.BroadcastReceiverLifecycleObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sms.SmsConsentContract
import sms.SmsRetrieverReceiver

/**
 * Fragment de base pour la vérification du numéro de téléphone.
 */
abstract class PhoneVerificationFragment : StatefulComposeFragment(false) {

    /**
     * This lazy is not synchronized, so the first access must not race across threads.
     */
    private val viewModelLazy: Lazy<RegisterVerifyPhoneViewModel> =
        viewModel { parametersOf(args) }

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
     * The SMS one-time code (job 86), read through the SMS User Consent API as the registration's phone check
     * (register.fidelity.RegisterVerifyPhoneFragment) builds it: the retriever's receiver is registered for the
     * life of the screen; the consent prompt it opens hands the SMS the user let the app read to the view model,
     * whose code fills the field. The launcher is registered here because registerForActivityResult must be called
     * before the fragment is started. Inferred from jobs.md (the code is read "via PhoneVerificationFragment") and
     * that other version of the screen; this one names no receiver of its own.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val consentLauncher = registerForActivityResult(SmsConsentContract()) { message -> viewModel.onSmsConsentResult(message) }
        lifecycle.addObserver(
            BroadcastReceiverLifecycleObserver(SmsRetrieverReceiver(consentLauncher), IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION))
        )
        // Play services listens for the next SMS with a code (for five minutes) and then broadcasts SMS_RETRIEVED.
        SmsRetriever.getClient(requireContext()).startSmsUserConsent(null)
    }

    // Written from the Screen's call (the other version, PhoneVerificationScreen, passes the view model's
    // onValidate/onSendNewCode the same way).
    private fun onValidate() = viewModel.onValidate(args.isNewProspect)

    private fun onSendNewCode() = viewModel.onSendNewCode()

    /** The screen's back button: leaves it (the registration's phone step goes on to its confirmation instead). */
    protected open fun navigateBack() {
        findNavController().navigateUp()
    }

    /** Leaves the screen once the number is verified; a subclass gives the result to the screen it came from. */
    open fun navigateBack2() {
        findNavController().navigateUp()
    }
}
