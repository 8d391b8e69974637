/*
 * Collects the fidelity sign-up inputs (phone number, certification checkbox, SMS choice and a
 * refuse option) and forwards each one to the fidelity view model. State from that view model is
 * bound to the layout by two observers, one for the whole layout and one for the buttons. Its
 * effects also go through two observers: FidelityRegistration effects reach onRegistrationEvent,
 * and every other effect is processed against the root view. On a registration effect, the infos
 * are saved into the registration view model shared across register_graph. When the check in
 * onRegistrationEvent passes, the screen then navigates to phone verification with the customer,
 * phone, restaurant, newsletter and program data.
 */
package fr.rallelix.mcdplus.ui.register.fidelity

import analytics.Tracker
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.appcompat.widget.v2_2
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.work.s_2
import app.register.ComposeFragment
import app.ui.insets.ViewHelpers
import app.viewmodel.BaseViewModel
import base.setMcdContent
import androidx.navigation.fragment.NavHostFragment
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.databinding.FragmentRegisterFidelityBinding
import inputs.setupPhoneNumberInput
import links.LinkTextFormatter
import observers.observeEffects
import app.ui3.observeState
import org.koin.androidx.viewmodel.ext.android.viewModel
import registerflow.FidelityRegistration
import registerflow.NavigateToVerifyPhone
import registerflow.RegisterFidelityViewModel
import registration.RegistrationViewModel
import screens.RegisterFidelityScreen
import app.ui.FragmentViewBindingDelegate

class RegisterFidelityFragment : ComposeFragment(R.layout.fragment_register_fidelity) {
    // ViewBinding
    val binding: FragmentRegisterFidelityBinding by FragmentViewBindingDelegate(FragmentRegisterFidelityBinding::class.java, this)

    // ViewModels
    val fidelityViewModel: RegisterFidelityViewModel by viewModel()
    /**
     * Scoped to the register_graph back stack entry, so the infos saved here are visible to the
     * other fragments of that graph that resolve it the same way.
     */
    val registrationViewModel: RegistrationViewModel by viewModel(ownerProducer = { findNavController().getBackStackEntry(R.id.register_graph) })

    // Click handler for the links of the conditions text
    val smsCheckedListener = { _: View -> fidelityViewModel.onConditionsLinkClicked() }

    override val items: List<BaseViewModel>
        get() = listOf(fidelityViewModel, registrationViewModel)

    override fun onResume() {
        super.onResume()
        (fidelityViewModel.tracker as Tracker).track(RegisterFidelityScreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // AppBar setup
        with(binding) {
            // The title is set in code, and context is non-null while the view is being created.
            toolbar.title = context!!.resources.getString(R.string.register_toolbar_title)
            ViewHelpers.addSystemBarsPadding(appBarLayout, false, true, false, false, 29)
            // The refuse button is forced visible here, whatever its default in the layout is.
            refuseButton.isVisible = true
            ViewHelpers.addSystemBarsMargins(refuseButton, false, false, false, true, 23)
        }

        // Head
        with(binding) {
            // Up navigation leaves this destination within the nav graph.
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            phoneTextInputEditText.setupPhoneNumberInput()
            phoneTextInputEditText.addTextChangedListener(v2_2(this@RegisterFidelityFragment, 8))
        }

        // Body
        with(binding) {
            conditionCertifyCheckBox.setOnCheckedChangeListener { _, isChecked -> fidelityViewModel.onCertifyChecked(isChecked) }
            // LinkMovementMethod lets the clickable spans from LinkTextFormatter receive taps;
            // without it the links would be drawn but would not respond.
            conditionCertifyTextView.movementMethod = LinkMovementMethod.getInstance()
            conditionCertifyTextView.text = LinkTextFormatter.format(
                context!!.resources.getString(R.string.fidelity_conditions_acceptance),
                smsCheckedListener
            )
            // The checked view id is passed on unchanged, and RadioGroup reports -1 when the
            // selection is cleared.
            smsRadioGroup.setOnCheckedChangeListener { _, checkedId -> fidelityViewModel.onSmsChoiceChecked(checkedId) }
            refuseButton.setOnClickListener { fidelityViewModel.onRefuseClicked() }
        }

        // Bottom
        viewLifecycleOwner.observeState(fidelityViewModel) { state -> state.bind(binding) }
        // Effects are observed twice on the same view model; this observer processes
        // non-registration effects and the one below only intercepts registration effects.
        viewLifecycleOwner.observeEffects(fidelityViewModel) { effect -> if (effect !is FidelityRegistration) effect.process(view) }
        // The activate button hosts composable content driven by the same view model as the rest
        // of the screen.
        binding.activateButton.setMcdContent {
            ActivateLayoutUi(fidelityViewModel)
        }
        // This second state observer binds only the buttons; the first one binds the rest of the
        // layout.
        viewLifecycleOwner.observeState(fidelityViewModel) { state -> state.bindButtons(binding) }
        viewLifecycleOwner.observeEffects(fidelityViewModel) { event ->
            if (event is FidelityRegistration) {
                onRegistrationEvent(event)
            }
        }
    }

    /**
     * Saves the infos into the shared view model first, so they are stored whether or not the
     * navigation below takes place. Navigation then carries the event's customerRef and
     * phoneNumber together with the saved choices.
     */
    fun onRegistrationEvent(event: FidelityRegistration) {
        // Save
        val registrationInfos = event.registrationInfos
        registrationViewModel.saveRegistrationInfos(registrationInfos)

        // Register
        if (s_2.n0(this)) {
            val favoriteRestaurantRef = registrationInfos.favoriteRestaurantRef
            // The program ids are converted to an IntArray for the navigation action.
            val programsId = registrationInfos.programsId.toIntArray()
            val smsNewsletter = registrationInfos.smsNewsletter
            val emailNewsletter = registrationInfos.emailNewsletter
            val customerRef = event.customerRef
            val phoneNumber = event.phoneNumber
            // Argument order is customer ref, phone number, favorite restaurant, SMS newsletter
            // flag, email newsletter flag, program ids.
            val action = NavigateToVerifyPhone(
                customerRef,
                phoneNumber,
                favoriteRestaurantRef,
                smsNewsletter,
                emailNewsletter,
                programsId
            )

            NavHostFragment.findNavController(this).navigate(action)
        }
    }
}
