/*
 * Hosts the loyalty registration form. Once the view exists, it links the toolbar to navigation
 * and subscribes to state and events from the form and activation view models. It then asks the
 * activation model to re-check activation. Finally, it wires the phone field, conditions checkbox,
 * link-enabled terms text and SMS radio group to listener objects that each receive this fragment.
 * All observers are bound to viewLifecycleOwner, so they stop with the view rather than the
 * fragment.
 */
package fr.rallelix.mcdplus.ui.home.fidelity.activate

import app.fidelity.activate.ActivateAccountStateObserver
import app.fidelity.activate.CheckedChangeAdapter
import app.fidelity.activate.ClickableTermsSpan
import app.fidelity.activate.PhoneTextWatcher
import app.fidelity.activate.RadioGroupListener
import analytics.AnalyticsTracker
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import app.register.ComposeFragment
import androidx.navigation.ui.NavigationUI
import com.md.mcdonalds.gomcdo.R
import app.coroutine6.RegistrationHandler
import app.coroutine6.checkActivationState
import app.coroutine6.execute
import events.RegisterFidelityPageEvent
import androidx.navigation.fragment.findNavController
import app.ui3.observeEvents
import app.ui3.observeState
import app.ui3.applyInsets
import fr.rallelix.mcdplus.databinding.FragmentRegisterFidelityBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.concurrency.ErrorHandlingViewModel
import app.parcel2.RegisterFidelityViewModel
import app.richtext.markdownToSpannable
import app.ui.FragmentViewBindingDelegate

/**
 * The fragment for creating the fidelity account.
 */
class ActivateAccountFidelityFragment : ComposeFragment(R.layout.fragment_register_fidelity) {
    /**
     * Resolved through the delegate from the generated binding class, so it is only read once the
     * view exists, as in onViewCreated.
     */
    val binding by FragmentViewBindingDelegate(FragmentRegisterFidelityBinding::class.java, this)
    /**
     * Builds a new list on each read, with the form model first and the activation model second,
     * for the ComposeFragment base.
     */
    override val items: List<ErrorHandlingViewModel> get() = listOf(formState, activationViewModel)
    private val analytics: AnalyticsTracker by inject()
    /**
     * Created with the fragment itself and later handed to markdownToSpannable as the click target
     * for the conditions text.
     */
    private val conditionsClickSpan = ClickableTermsSpan(this)
    val formState: RegisterFidelityViewModel by viewModel()
    private val activationViewModel: RegistrationHandler by viewModel()

    /**
     * Tracks the registration page view.
     */
    override fun onResume() {
        super.onResume()
        analytics.trackPageOpen(RegisterFidelityPageEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appBarLayout.applyInsets(29, false)
        binding.refuseButton.visibility = View.GONE
        binding.activateButton.applyInsets(23, true)
        binding.toolbar.title = context!!.resources.getString(R.string.program_registration)
        NavigationUI.setupWithNavController(binding.toolbar, findNavController())

        // Controller state observation.
        observeState(viewLifecycleOwner, formState, ActivateAccountStateObserver(this, 0))
        // Each observer instance gets its own index, 0 to 3 across these four calls, so one class
        // serves the state and event callbacks of both models.
        observeState(viewLifecycleOwner, activationViewModel, ActivateAccountStateObserver(this, 1))

        // Controller event observation.
        observeEvents(viewLifecycleOwner, activationViewModel, ActivateAccountStateObserver(this, 2))
        observeEvents(viewLifecycleOwner, formState, ActivateAccountStateObserver(this, 3))
        // Re-check activation.
        activationViewModel.run { execute { checkActivationState() } }

        // Phone number changes.
        binding.phoneTextInputEditText.addTextChangedListener(PhoneTextWatcher(this, 0))

        // General conditions.
        binding.conditionCertifyCheckBox.setOnCheckedChangeListener(CheckedChangeAdapter(this, 0))
        // LinkMovementMethod lets the clickable span built from the markdown below receive taps;
        // without it the span would not respond.
        binding.conditionCertifyTextView.movementMethod = LinkMovementMethod.getInstance()
        binding.conditionCertifyTextView.text = context!!.resources.getString(R.string.fidelity_conditions_acceptance)
            .markdownToSpannable(conditionsClickSpan)

        binding.smsRadioGroup.setOnCheckedChangeListener(RadioGroupListener(this, 0))
    }
}
