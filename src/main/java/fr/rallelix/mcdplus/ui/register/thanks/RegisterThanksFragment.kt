/*
 * Shows the thanks screen after registration. Each time the fragment starts, it launches a start
 * task on the view model with the two navigation arguments. When the view is created, it offsets
 * the login button from the system bars and attaches the button's click listener.
 */
package fr.rallelix.mcdplus.ui.register.thanks

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.register.ComposeFragment
import app.ui.FragmentViewBindingDelegate
import app.ui.insets.ViewHelpers
import com.google.android.material.button.MaterialButton
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.databinding.FragmentRegisterThanksBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import registerthanks.RegisterThanksClickListener
import registerthanks.RegisterThanksFragmentArgs
import registerthanks.RegisterThanksStartTask
import registerthanks.RegisterThanksViewModel

class RegisterThanksFragment : ComposeFragment(R.layout.fragment_register_thanks) {
    private val binding by FragmentViewBindingDelegate(FragmentRegisterThanksBinding::class.java, this)
    private val viewModel: RegisterThanksViewModel by viewModel()
    private val args: RegisterThanksFragmentArgs by navArgs()

    /**
     * The getter builds a new one-element list on each access, and that list always holds the same
     * view model.
     */
    override val items: List<RegisterThanksViewModel> get() =
        listOf(viewModel)

    /**
     * onStart runs every time the fragment becomes visible again, so the start task is launched on
     * each return, not once per fragment.
     */
    override fun onStart() {
        super.onStart()
        viewModel.launch(RegisterThanksStartTask(viewModel, args.primaryArgument, args.secondaryArgument, null))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val loginButton: MaterialButton = binding.loginButton
        ViewHelpers.addSystemBarsMargins(loginButton, false, false, false, true, 23)
        binding.loginButton.setOnClickListener(RegisterThanksClickListener(this, 0))
    }
}
