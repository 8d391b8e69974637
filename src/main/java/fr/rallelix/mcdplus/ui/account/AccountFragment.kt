package fr.rallelix.mcdplus.ui.account

import account.menu.AccountFragmentArgs
import account.menu.AccountViewModel
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.concurrency.ErrorHandlingViewModel
import app.dialog3.DialogItemsProvider
import app.dialog3.DialogItemsViewModel
import app.register.ComposeFragment
import app.ui.FragmentViewBindingDelegate
import app.ui3.applyInsets
import app.ui3.observeEvents
import app.ui3.observeState
import com.md.mcdonalds.gomcdo.R
import com.google.android.material.transition.MaterialFadeThrough
import fr.rallelix.mcdplus.databinding.FragmentAccountBinding
import java.util.concurrent.atomic.AtomicBoolean
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountFragment : ComposeFragment(R.layout.fragment_account),
    DialogItemsProvider {

    /**
     * The binding is tied to this fragment's view lifecycle, so use it only between view creation
     * and destruction.
     */
    val binding by FragmentViewBindingDelegate(FragmentAccountBinding::class.java, this)
    private val args: AccountFragmentArgs by navArgs()
    val viewModel: AccountViewModel by viewModel()
    private val dialogItemsViewModel: DialogItemsViewModel by viewModel()
    private val isFirstLaunch = AtomicBoolean(true)

    /**
     * Errors from both view models go to the base fragment's shared error handling.
     */
    override fun errorHandlingViewModels(): List<ErrorHandlingViewModel> =
        listOf(viewModel, dialogItemsViewModel)
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialFadeThrough()
        // Exit reuses the enter transition instance, so both directions animate the same way.
        exitTransition = enterTransition
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens. On first display it runs
        // right after the fetch in onViewCreated.
        viewModel.refreshAccount()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.accountLogout.setOnClickListener {
            // The tap only notifies the view model. The actual logout happens in the dialog
            // callback below.
            viewModel.onLogoutClicked()
        }
        // 29 selects the inset sides applied to the app bar
        binding.appBarLayout.applyInsets(29, false)
        // Runs once each time the view is created.
        viewModel.fetchAccountData()
        viewLifecycleOwner.observeState(viewModel) { state ->
            binding.accountLogout.isVisible = state.isLoggedIn
        }
        viewLifecycleOwner.observeEvents(viewModel) { event ->
            when (event) {
                is AccountViewModel.AccountScreenContract.Event.NavigateUp -> {
                    findNavController().navigateUp()
                }

                is AccountViewModel.AccountScreenContract.Event.Navigation -> {
                    findNavController().navigate(
                        AccountFragmentDirections.toDestinationsNavigation(
                            event.deepLink
                        )
                    )
                }
            }
        }
        // Any callback action from the dialog counts as logout confirmation. Logout starts before
        // navigating up, while the fragment is still attached.
        viewLifecycleOwner.observeEvents(dialogItemsViewModel) { event: DialogItemsViewModel.DialogItemsEvent ->
            if (event is DialogItemsViewModel.DialogItemsEvent.PerformCallbackAction) {
                viewModel.logout()
                findNavController().navigateUp()
            }
        }
    }
}
