/*
 * Lets the user change the account password through a view-bound form driven by PasswordViewModel,
 * which Koin builds from the navigation arguments. Text from the three password fields goes to the
 * view model on every edit. Its formError flow, events and state come back to enable the update
 * button, navigate up and show an error on the current-password field. All of this wiring happens
 * in onViewCreated, once the binding's views exist.
 */
package fr.rallelix.mcdplus.ui.account.password

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.register.ComposeFragment
import app.ui.insets.ViewHelpers
import com.bumptech.glide.d_2
import com.google.android.material.datepicker.l_2
import com.md.mcdonalds.gomcdo.R
import delegates.FragmentBindingDelegate
import fr.rallelix.mcdplus.databinding.FragmentChangePasswordBinding
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import app.ui3.observeEvents
import app.ui3.observeState
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import password.ChangePasswordArgs
import password.PasswordViewModel
import screens.ScreenKeys
import services.ScreenService

class ChangePasswordFragment : ComposeFragment(R.layout.fragment_change_password) {

    private val navArgs by navArgs<ChangePasswordArgs>()

    /**
     * Built lazily on first access with navArgs as a Koin parameter, so the arguments must be in
     * the fragment's bundle by then.
     */
    val viewModel: PasswordViewModel by viewModel(parameters = { parametersOf(navArgs) })

    val binding: FragmentChangePasswordBinding by FragmentBindingDelegate(
        FragmentChangePasswordBinding::class.java,
        this
    )

    private val screenService: ScreenService by inject()

    /**
     * The [ViewModel] instances used in this fragment.
     */
    override val items: List<ViewModel> get() = listOf(viewModel)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        d_2.p0(this, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The enter transition waits at most one second, then starts even if nothing resumes it.
        postponeEnterTransition(1, TimeUnit.SECONDS)

        binding.toolbar.setNavigationOnClickListener(l_2(this, 14))

        ViewHelpers.addSystemBarsPadding(binding.appBarLayout, false, true, false, false, 29)
        ViewHelpers.addSystemBarsMargins(binding.updateButton, false, false, false, true, 23)

        // Each field sends only its own named argument, and a null Editable is sent as an empty
        // string.
        binding.currentPassword.doAfterTextChanged {
            viewModel.updatePassword(password = it?.toString().orEmpty())
        }

        binding.newPassword.doAfterTextChanged {
            viewModel.updatePassword(newPassword = it?.toString().orEmpty())
        }

        binding.confirmNewPassword.doAfterTextChanged {
            viewModel.updatePassword(confirmNewPassword = it?.toString().orEmpty())
        }

        // Collected in the view lifecycle scope, so collection stops with the view; the button is
        // enabled only while the latest formError is null.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.formError.collect { e ->
                binding.updateButton.isEnabled = e == null
            }
        }

        // Every event from the view model, whatever its type, leads to navigateUp.
        observeEvents(viewModel) { d_2.b0(this).navigateUp() }

        observeState(viewModel) { state -> binding.currentPassword.error = state.error }

        d_2.a0(this, screenService, ScreenKeys.CHANGE_PASSWORD)
    }
}
