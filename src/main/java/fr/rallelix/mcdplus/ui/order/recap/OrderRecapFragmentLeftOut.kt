// Left out of the build (build/left-out.txt): the first commit's lines that OrderRecapFragment.kt no longer holds,
// moved here unchanged, in the declarations they stood in. Why: the navigation arguments held the name of the base's
// view model (`viewModel`), which the recap's state now overrides (the arguments are `args`); GpsStateObserver
// takes the context's provider (its result goes to the view model, a ResultListener, through bind), not a GPS
// callback; the recap screen (written from this call) takes no loyalty view model: the fidelity_navigation entry
// that scopes it is not on the back stack when the recap opens from the orders history or a home card
// (getBackStackEntry throws); the order to repeat is the order itself (OrderRecapFragmentAccessor is a Function0
// over the fragment).
package fr.rallelix.mcdplus.ui.order.recap

class OrderRecapFragment : StatefulComposeFragment(false) {

    private val viewModel: OrderRecapFragmentArgs by navArgs()

    override val stateViewModel: OrderRecapViewModel

    private val lifecycleObserver: GpsStateObserver = GpsStateObserver {
        urlBuilder.gpsEnabled = it
        lifecycleScope.launchWhenResumed {
            urlBuilder.refreshQrCodeUrls(stateViewModel.order)
        }
    }

    @Composable
    override fun Screen() {
        OrderRecapScreen(
            isValidationInProgress = viewModel.isValidationInProgress,
            parentVM = loyaltyViewModel,
        )
    }

    override fun handleEvent(event: ActionInfo) {
        when (event) {
            is ReorderConfirmed -> {
                dalleBexChooser.pendingOrder = OrderRecapFragmentAccessor(event.order)
            }
        }
    }
}
