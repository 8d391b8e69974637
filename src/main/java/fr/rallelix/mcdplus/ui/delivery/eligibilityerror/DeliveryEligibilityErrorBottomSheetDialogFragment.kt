/*
 * Hosts the delivery eligibility flow as a Compose screen inside a dialog fragment. Each
 * navigation request that the screens raise is handed to a method of this fragment.
 */
package fr.rallelix.mcdplus.ui.delivery.eligibilityerror

import androidx.compose.runtime.Composable
import app.delivery.cgu.displayDeliveryCgu
import app.delivery.eligibility.DeliveryEligibilityErrorViewModel
import app.delivery3.DeliveryEligibilityScreens
import app.register.ComposeDialogFragment
import app.ui.delivery.DeliveryEligibilityViewModel
import app.ui.delivery.DeliveryErrorProvider
import org.koin.android.ext.android.inject
import org.koin.androidx.compose.koinViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeliveryEligibilityErrorBottomSheetDialogFragment : ComposeDialogFragment(1) {

    /**
     * Fragment-scoped view model resolved through Koin, and the only entry this fragment exposes
     * through items.
     */
    private val module: DeliveryEligibilityErrorViewModel by viewModel()
    private val lazyHolder: DeliveryErrorProvider by inject()

    override val items: List<Any>
        get() = listOf(module)

    @Composable
    override fun Screen() {
        // Koin resolves this one inside composition, and it is a different type from the field
        // above. A close request dismisses the fragment, and a choose-address request goes back
        // through the base class.
        val viewModel = koinViewModel<DeliveryEligibilityViewModel>()

        DeliveryEligibilityScreens(
            viewModel = viewModel,
            navigateToDeliveryCloseScreen = ::dismiss,
            navigateToChooseAddress = ::navigateBack,
            navigateToRestaurantDetails = ::navigateToRestaurantDetails,
            navigateToCatalog = ::navigateToCatalog,
            editOrder = ::showClearCartConfirmationDialog,
            navigateOnEmptyNearestRestaurants = ::navigateOnEmptyNearestRestaurants,
            displayDeliveryCgu = this::displayDeliveryCgu
        )
    }
}
