/*
 * Runs the phone verification step, where the user enters a code sent by SMS. An SMS Retriever
 * broadcast receiver is wrapped in a lifecycle observer that is added in onCreate and removed in
 * onDestroy. The receiver's consent activity results and timeouts are forwarded to the verify view
 * model, which is built from the navigation arguments. Code input, validate, new-code and up
 * actions feed the same view model, whose state is bound to the layout and whose effects are
 * processed against the root view. navigateToConfirm moves on to the confirmation destination.
 */
package fr.rallelix.mcdplus.ui.register.fidelity

import analytics.Tracker
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.v2_2
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.register.ComposeFragment
import app.ui.insets.ViewHelpers
import app.viewmodel.BaseViewModel
import base.setMcdContent
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.core.BroadcastReceiverLifecycleObserver
import fr.rallelix.mcdplus.databinding.FragmentRegisterVerifyPhoneBinding
import observers.observeEffects
import app.ui3.observeState
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import qa.b_2
import registerflow.FlavorConfig
import app.register2.RegisterVerifyPhoneFragmentArgs
import registerflow.RegisterVerifyPhoneViewModel
import screens.RegisterVerifyPhoneScreen
import sms.SmsConsentContract
import sms.SmsRetrieverReceiver
import app.ui.FragmentViewBindingDelegate

open class RegisterVerifyPhoneFragment : ComposeFragment(R.layout.fragment_register_verify_phone) {
    /**
     * Keeps the observer created in onCreate so that onDestroy detaches the same instance; it
     * stays null until onCreate has run.
     */
    var viewModelDelegate: BroadcastReceiverLifecycleObserver? = null

    // Navigation arguments
    val verifyViewModel = navArgs<RegisterVerifyPhoneFragmentArgs>()

    /**
     * Reading args parses the fragment's arguments on first access, and navArgs throws if the
     * fragment has no arguments bundle.
     */
    val args: RegisterVerifyPhoneFragmentArgs
        get() = verifyViewModel.value

    // ViewModels
    val smsReceiverObserver: RegisterVerifyPhoneViewModel by viewModel { parametersOf(args) }

    override val items: List<BaseViewModel>
        get() = listOf(smsReceiverObserver)

    // ViewBinding
    val binding: FragmentRegisterVerifyPhoneBinding by FragmentViewBindingDelegate(FragmentRegisterVerifyPhoneBinding::class.java, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val smsRetrieverFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // The result launcher is registered during onCreate because the Activity Result API
        // requires registration before the fragment is started.
        val intentResultLauncher = registerForActivityResult(SmsConsentContract()) { result -> smsReceiverObserver.onSmsConsentResult(result) }
        val smsRetrieverReceiver = SmsRetrieverReceiver(intentResultLauncher) { smsReceiverObserver.onSmsRetrieverTimeout() }
        // The receiver and its SMS_RETRIEVED_ACTION filter are given to an observer that follows
        // this fragment's lifecycle, so no manual register or unregister calls are made here.
        val observer = BroadcastReceiverLifecycleObserver(smsRetrieverReceiver, smsRetrieverFilter)
        lifecycle.addObserver(observer)
        viewModelDelegate = observer
    }

    override fun onDestroy() {
        super.onDestroy()
        // Skipped when onCreate never stored an observer.
        viewModelDelegate?.let { lifecycle.removeObserver(it) }
    }

    override fun onResume() {
        super.onResume()
        (smsReceiverObserver.tracker as Tracker).track(RegisterVerifyPhoneScreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // AppBar setup
        ViewHelpers.addSystemBarsPadding(binding.appBarLayout, false, true, false, false, 29)
        ViewHelpers.addSystemBarsMargins(binding.newCodeButton, false, false, false, true, 23)

        // Body
        with(binding) {
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        }

        // Code
        with(binding) {
            codeTextInputEditText.addTextChangedListener(v2_2(this@RegisterVerifyPhoneFragment, 9))
            validateButton.setMcdContent {
                // The validate button hosts composable content driven by the verify view model.
                validateLayoutUi(smsReceiverObserver)
            }
            // Requesting a new code only notifies the view model; its outcome returns through
            // state and effects.
            newCodeButton.setOnClickListener { smsReceiverObserver.onNewCodeClicked() }
        }

        // SMS retriever
        b_2(requireContext()).e()

        // Bottom
        viewLifecycleOwner.observeState(smsReceiverObserver) { state -> state.bind(binding) }
        viewLifecycleOwner.observeEffects(smsReceiverObserver) { effect -> effect.process(view) }
    }

    /**
     * Open, so a subclass can replace the destination; the action is picked from
     * FlavorConfig.flavorId and carries no arguments.
     */
    open fun navigateToConfirm() {
        val action = when (FlavorConfig.flavorId) {
            7 -> ActionOnlyNavDirections(R.id.navigate_to_confirm)
            else -> ActionOnlyNavDirections(R.id.navigate_to_confirm)
        }

        NavHostFragment.findNavController(this).navigate(action)
    }
}
