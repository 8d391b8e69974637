// Left out of the build (build/left-out.txt): the first commit's lines that the built AccountFragment.kt no longer
// holds (36 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// AccountFragment.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 333d87c2,
// c0798479, f19f378c, 15e00707, 9cfd0780.
package fr.rallelix.mcdplus.ui.account
import account.menu.AccountArgs
import app.dialog3.DialogItemsProvider
import app.dialog3.DialogItemsViewModel
import app.ui3.RetrievalScreens
import dp.ScreenTransition
class AccountFragment : ComposeFragment(R.layout.fragment_account),
    DialogItemsProvider {
    private val binding by FragmentViewBindingDelegate(FragmentAccountBinding::class.java, this)
    private val args: AccountArgs by navArgs()
    private val viewModel: AccountViewModel by viewModel()
    private val dialogItemsViewModel: DialogItemsViewModel by viewModel()
    private val isFirstLaunch = AtomicBoolean(true)
    /**
     * Errors from both view models go to the base fragment's shared error handling.
     */
    override fun errorHandlingViewModels(): List<ErrorHandlingViewModel> =
        listOf(viewModel, dialogItemsViewModel)
    override fun onCreate(savedInstanceState: Bundle?) {
        enterTransition = ScreenTransition()
    }
    override fun onResume() {
        viewModel.refreshAccount()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.accountLogout.setOnClickListener {
            // The tap only notifies the view model. The actual logout happens in the dialog
            // callback below.
            viewModel.onLogoutClicked()
        }
        RetrievalScreens.applyInsets(binding.appBarLayout, 29, false)
        viewModel.fetchAccountData()
        viewLifecycleOwner.observeState(viewModel) { state ->
            binding.accountLogout.isVisible = state.isLoggedIn
        }
        viewLifecycleOwner.observeEvents(viewModel) { event ->
            when (event) {
                is AccountViewModel.AccountScreenContract.Event.NavigateUp -> {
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
            }
        }
    }
}
