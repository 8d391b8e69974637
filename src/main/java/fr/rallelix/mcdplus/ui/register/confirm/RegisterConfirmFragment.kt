/*
 * Shows the registration confirmation step: it reads the email from the registration view model
 * shared across register_graph, formats it into the hint text, and forwards resend and
 * already-confirmed clicks to the confirm view model. The confirm view model is built with that
 * shared registration as a parameter, so the registration view model is resolved before it.
 * Effects from the confirm view model are processed against the fragment's root view, and the
 * screen is tracked on every resume.
 */
package fr.rallelix.mcdplus.ui.register.confirm

import app.ui.components.ActionHandler
import analytics.Tracker
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.register.ComposeFragment
import app.ui.insets.ViewHelpers
import app.viewmodel.BaseViewModel
import com.bumptech.glide.d_2
import com.md.mcdonalds.gomcdo.R
import confirmation.RegisterConfirmViewModel
import fr.rallelix.mcdplus.databinding.FragmentRegisterConfirmBinding
import observers.collectEffects
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import registration.RegistrationViewModel
import screens.RegisterConfirmScreen
import app.ui.FragmentViewBindingDelegate

class RegisterConfirmFragment : ComposeFragment(R.layout.fragment_register_confirm) {
    // ViewBinding
    val binding: FragmentRegisterConfirmBinding by FragmentViewBindingDelegate(FragmentRegisterConfirmBinding::class.java, this)

    // ViewModels
    val registrationViewModel: RegistrationViewModel by viewModel(ownerProducer = { findNavController().getBackStackEntry(R.id.register_graph) })
    /**
     * Created lazily on first access, which resolves registrationViewModel first and passes in
     * whatever registration it holds at that moment.
     */
    val confirmViewModel: RegisterConfirmViewModel by viewModel(parameters = { parametersOf(registrationViewModel.registration) })

    val actionHandler: ActionHandler by inject()

    /**
     * Both view models are handed to the ComposeFragment base class, confirm first.
     */
    override val items: List<BaseViewModel>
        get() = listOf(confirmViewModel, registrationViewModel)

    override fun onResume() {
        super.onResume()
        d_2.J0(this, actionHandler)
        (confirmViewModel.tracker as Tracker).track(RegisterConfirmScreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // AppBar setup
        ViewHelpers.addSystemBarsMargins(binding.registerConfirmAppbar, false, true, false, false, 29)
        ViewHelpers.addSystemBarsMargins(binding.registerAlreadyConfirmButton, false, false, false, true, 23)

        // Body
        with(binding) {
            // The email fills the placeholder of register_confirm_hint_details; context is
            // non-null while the view is being created, so the !! holds here.
            val email = registrationViewModel.registration.email
            d_2.I0(
                registerConfirmHintDetailsEmail,
                context!!.resources.getString(R.string.register_confirm_hint_details, email)
            )
            d_2.I0(registerConfirmHintDetailsResend, registerConfirmHintDetailsResend.text.toString())
            // Both clicks only notify the view model; any resulting navigation or message comes
            // back through the effects collected below.
            registerConfirmHintDetailsResend.setOnClickListener { confirmViewModel.onResendClicked() }
            registerAlreadyConfirmButton.setOnClickListener { confirmViewModel.onAlreadyConfirmedClicked() }
        }

        // Effects
        collectEffects(confirmViewModel) { effect -> effect.process(view) }
    }
}
