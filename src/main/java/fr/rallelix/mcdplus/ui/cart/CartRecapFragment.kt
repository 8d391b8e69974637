/*
 * Shows the cart recap and turns its events into model calls or navigation. The cart,
 * DalleBexChooserViewModel and error-handler models are scoped to the activity, so other fragments
 * of the same activity share those instances. The delivery terms banner model belongs to this
 * fragment alone. On creation it sets Z-axis transitions and shows the validation errors passed in
 * the arguments, and every resume tracks the cart products again. Screen hands all models and
 * actions to CartRecapScreen, and onEvent maps each event either back to the cart model or to a
 * navigation call.
 */
package fr.rallelix.mcdplus.ui.cart

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.navigation.fragment.findNavController
import app.register.StatefulComposeFragment
import com.google.android.material.transition.MaterialSharedAxis
import com.md.mcdonalds.gomcdo.R
import app.ui3.CartRecapScreen
import app.ui3.isCurrentDestination
import app.delivery.cgu.DeliveryCguViewModel
import delivery.navigateToDeliveryCgu
import app.renlato.DalleBexChooserViewModel
import app.renlato.GoToCartRecap
import app.renlato.ReloadCatalogOrRecap
import app.renlato.showSatOrderTutorial
import app.renlato.goToDeliveryLocationSelection
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import app.navigation.actions.DefaultOrderMode
import orderstep.navigateToStep
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.cart3.ActionSingleMessageDialog
import app.cart3.CartRecapErrorHandler
import recap.CartViewModel
import app.cart3.CatalogNavigation
import recap.ClearCart
import app.cart3.DalleBexChanged
import app.cart3.NavigateToOrderStep
import app.cart3.NavigateToPhoneAndBirthdateRequest
import app.cart3.ShowRequestPhoneNumberAndBirthdateDialog
import recap.SatErrorEvent
import app.events3.SerializableUiState
import app.concurrency.ErrorHandlingViewModel
import common.stateFlow

class CartRecapFragment : StatefulComposeFragment() {

    val cartViewModel: CartViewModel by activityViewModel()

    val satViewModel: DalleBexChooserViewModel by activityViewModel()

    private val bannerViewModel: DeliveryCguViewModel by viewModel()

    private val dialogViewModel: CartRecapErrorHandler by activityViewModel()

    override val viewModel: ErrorHandlingViewModel get() = cartViewModel

    override val items get() =
        listOf(cartViewModel, satViewModel, dialogViewModel, bannerViewModel)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enter and exit use forward = true, while reenter and return use false. This makes the
        // Z-axis motion play in reverse when the user comes back to or leaves this screen
        // backwards.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)
        // As the project's app.cart3.CartViewModel starts: the products and errors the cart was opened with
        // (NavigateToCart's missingProducts and orderValidityError, none when opened by its id) are shown.
        cartViewModel.showValidationErrors(
            arguments?.getParcelableArray("missingProducts")?.toList().orEmpty(),
            arguments?.getParcelableArray("orderValidityError")?.toList().orEmpty(),
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so coming back from a pushed destination tracks the cart products
        // again.
        cartViewModel.trackCartProducts()
    }

    @Composable
    override fun Screen() {
        // The store's current state is the initial value of collectAsState, so the first frame
        // already has that state before the flow emits.
        CartRecapScreen(
            navBackStackEntry = currentNavEntry,
            viewLifecycleOwner = viewLifecycleOwner,
            cartViewModel = cartViewModel,
            satViewModel = satViewModel,
            state = satViewModel.stateFlow().collectAsState(satViewModel.store.state).value,
            bannerViewModel = bannerViewModel,
            errorHandler = dialogViewModel,
            uiState = uiState.value,
            goToCatalogAction = { cartViewModel.goToCatalog() },
            goToRestaurantsAction = { cartViewModel.goToRestaurants() },
            selectDalleBexAction = cartViewModel::onDalleBexChange,
            goToCguAction = this::navigateToDeliveryCgu,
            checkOrder = { cartViewModel.checkOrder() },
            navController = findNavController(),
        )
    }

    override fun onEvent(event: SerializableUiState) {
        // GoToCartRecap shows the missing products and validity errors it carries.
        // ReloadCatalogOrRecap clears them by passing two empty lists.
        when (event) {
            is GoToCartRecap -> cartViewModel.showValidationErrors(event.missing, event.orderValidityError)
            is ReloadCatalogOrRecap -> cartViewModel.showValidationErrors(emptyList(), emptyList())
            is SatErrorEvent -> {
                // A SatErrorEvent becomes a one-button message dialog whose headline, description
                // and button text come from string resources.
                findNavController().navigate(
                    ActionSingleMessageDialog(
                        headline = context!!.resources.getString(R.string.error_sat_not_availble),
                        description = context!!.resources.getString(R.string.error_sat_restaurant),
                        buttonText = context!!.resources.getString(R.string.understood)
                    )
                )
            }

            is DalleBexChanged -> {
                val dalleBex = event.dalleBex
                // There are three cases. DELIVERY opens delivery location selection with both
                // arguments null. Any value whose isSat is true shows the SAT order tutorial in
                // DefaultOrderMode. Every other value only refreshes the cart state.
                if (dalleBex == DalleBex.DELIVERY) {
                    goToDeliveryLocationSelection(null, null)
                } else if (dalleBex.isSat()) {
                    showSatOrderTutorial(DefaultOrderMode)
                } else {
                    cartViewModel.refreshState()
                }
            }

            is ShowRequestPhoneNumberAndBirthdateDialog -> {
                val mode = event.mode
                // The mode is taken from the event unchanged.
                val direction = NavigateToPhoneAndBirthdateRequest(mode = mode)
                findNavController().navigate(direction)
            }
            is ClearCart -> cartViewModel.clearCart()

            is NavigateToOrderStep -> navigateToStep(
                findNavController(),
                event.orderStepDirection,
                null
            )

            is CatalogNavigation -> event.takeIf { isCurrentDestination }?.run {
                // Runs only while this fragment is the current destination, because takeIf yields
                // null otherwise and the event is then dropped.
                findNavController().navigate(navDirections)
            }
        }
    }
}
