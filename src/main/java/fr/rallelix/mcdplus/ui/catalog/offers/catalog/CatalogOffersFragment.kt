/*
 * Shows the catalog offers screen in Compose and turns the offers view model's events into
 * navigation. Three view models come from Koin, and the offers one is built with this screen's
 * navigation arguments. The offer details dialog answers through a fragment result under
 * "OFFER_DETAILS_DIALOG_REQUEST_KEY", and that answer is passed back to the offers view model
 * together with the offer that opened the dialog.
 */
package fr.rallelix.mcdplus.ui.catalog.offers.catalog

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import analytics.CatalogOffersScreenShown
import banners.BannerViewModel
import app.cart.ui.CatalogOffersFragmentArgs
import app.cart.ui.NavigateToBonusInfo
import app.cart.ui.NavigateToOfferChoice
import app.cart.ui.OffersViewModel
import app.cart.ui.ShowBonusDetails
import catalogoffers.ShowMaxLimitReached
import catalogoffers.ShowOfferChoice
import app.cart.ui.ShowOfferDetails
import com.md.mcdonalds.gomcdo.R
import app.register.StatefulComposeFragment
import fr.rallelix.mcdplus.domain.offer.OfferTypeFilter
import navigation.NavigateToMaxLimitDialog
import app.di6.NavigateToOfferDetailsDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import restaurantselection.RestaurantSelectionViewModel
import restaurantselection.bindRestaurantSelection
import app.dialog2.setupSharedElementTransition
import app.ui3.OffersComposables
import uistate.UiEvent
import app.concurrency.ErrorHandlingViewModel as BaseViewModel
import java.util.concurrent.TimeUnit

class CatalogOffersFragment : StatefulComposeFragment(false) {

    private val args by navArgs<CatalogOffersFragmentArgs>()

    /**
     * Lazy, so args are read only on first access, which needs the fragment's arguments to be set
     * by then.
     */
    private val offersViewModel: OffersViewModel by viewModel { parametersOf(args) }

    private val cartSection: RestaurantSelectionViewModel by viewModel()

    private val bannerSection: BannerViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSharedElementTransition(false)
    }

    /**
     * Hands the three view models to the base class as one list, with the offers model first.
     */
    override val items: List<BaseViewModel>
        get() = listOf(
            offersViewModel,
            cartSection,
            bannerSection
        )

    override fun onResume() {
        super.onResume()
        with(offersViewModel) {
            // Runs on every resume, not only on the first display, so the screen-shown event is
            // sent again each time the fragment comes back to the foreground.
            eventTracker.applyBdd(CatalogOffersScreenShown)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Holds the shared-element enter transition until it is started or 300 ms have passed,
        // whichever comes first.
        postponeEnterTransition(300, TimeUnit.MILLISECONDS)
        bindRestaurantSelection(cartSection, bannerSection)
    }

    @Composable
    override fun Screen() {
        // Each callback is a method reference, so filter, click and delete actions go straight to
        // the offers view model and back-navigation goes to the nav controller.
        OffersComposables(
            isStandalone = args.isStandalone,
            offersState = uiState.value,
            onReturnClicked = findNavController()::navigateUp,
            onOfferClicked = offersViewModel::onOfferClicked,
            onOfferTypeClicked = offersViewModel::setFilter,
            onDeleteCartEntry = offersViewModel::deleteCartEntry
        )
    }

    override fun getScreen(): BaseViewModel = offersViewModel

    // StatefulComposeFragment's names for the two above.
    override val viewModel get() = getScreen()
    private val uiState get() = state

    override fun handleEvent(event: UiEvent) {
        with(event) {
            when (this) {
                is ShowOfferDetails -> {
                    // Registered before navigating so the result sent from the dialog's setResult
                    // or onDestroy has a listener to reach. A new registration under the same key
                    // replaces the old one, so the answer always pairs with this event's
                    // productOffer.
                    setFragmentResultListener("OFFER_DETAILS_DIALOG_REQUEST_KEY") { _, bundle ->
                        offersViewModel.onOfferDetailsDialogResult(
                            productOffer,
                            bundle.getBoolean("OFFER_DETAILS_DIALOG_RESULT")
                        )
                    }
                    val action = NavigateToOfferDetailsDialog(productOffer)
                    findNavController().navigate(action)
                }
                is ShowBonusDetails -> {
                    findNavController().navigate(NavigateToBonusInfo(bonus))
                }
                is ShowOfferChoice -> {
                    findNavController().navigate(NavigateToOfferChoice(offerChoice))
                }
                is ShowMaxLimitReached -> {
                    // Both texts are resolved here from resources and passed as arguments to the
                    // max-limit dialog.
                    findNavController().navigate(
                        NavigateToMaxLimitDialog(
                            context!!.resources.getString(R.string.offers_max_limit_reached_title),
                            context!!.resources.getString(R.string.offers_max_limit_reached_description)
                        )
                    )
                }
            }
        }
    }

}
