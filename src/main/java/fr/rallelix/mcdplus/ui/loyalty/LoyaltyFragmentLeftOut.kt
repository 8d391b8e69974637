// Left out of the build (build/left-out.txt): the first commit's lines that the built LoyaltyFragment.kt no longer
// holds, moved here unchanged, in the declarations they stood in. Why: lines of LoyaltyFragment.kt edited while it
// waited to come in (the commits that changed the file give the proof for each: 8a3c1201, ff8f49c6, 15e00707,
// 06ea4d1a, 3dfaced0); and, when it came in, the members whose names exist nowhere in the project or its
// libraries and whose work no file shows: LoadLoyaltyComposableUseCase (injected, never read),
// config.ScreenConfig, toolbar.ToolbarConfig and toolbar.bind, loyalty.MessageHandler (its events are collected
// and dropped), LoyaltyViewModel.prepareWebViewIfMigrateOffer, and LoyaltyFragmentDirections.openMoreInformation
// (program, titleRes, descriptionRes): no screen of the project takes those arguments; the view model's "more
// information" event opens the loyalty settings instead (app.loyalty2.NavigateToMoreInformation).
package fr.rallelix.mcdplus.ui.loyalty
import app.MainActivity
import common.setFragmentResultListener
import config.ScreenConfig
import extensions.collectEvents
import extensions.navController
import fr.rallelix.mcdplus.domain.fidelity.model.Program
import fr.rallelix.mcdplus.domain.loyalty.model.Program
import loyalty.LoyaltyViewModel
import loyalty.MessageHandler
import toolbar.ToolbarConfig
import toolbar.bind
class LoyaltyFragment : ComposeScreenFragment() {
    private val lazyItems: LoadLoyaltyComposableUseCase by inject()

    private val toolbarConfig: ToolbarConfig by viewModel()
    private val screenConfig: ScreenConfig by viewModel()
    private val messageHandler: MessageHandler by viewModel()
    private val navArgs by navArgs<LoyaltyFragmentArgs>()
    override fun onResume() {
        loyaltyViewModel.screenTracking.track(LoyaltyScreen)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bind(
            toolbarConfig = toolbarConfig,
            screenConfig = screenConfig
        )

        loyaltyViewModel.prepareWebViewIfMigrateOffer()

        // The events are collected for the view's lifetime, but nothing is done with them here.
        viewLifecycleOwner.collectEvents(messageHandler) { }
    }
    override fun Screen() {
        val navController = navController()
        LoyaltyComposables(
            onMoreInformationClick = ::navigateToMoreInformation,
        )
    }

    private fun navigateToMoreInformation(program: Program, titleRes: Int, descriptionRes: Int) {
        findNavController().navigate(
            LoyaltyFragmentDirections.openMoreInformation(program, titleRes, descriptionRes)
        )
    }
}
