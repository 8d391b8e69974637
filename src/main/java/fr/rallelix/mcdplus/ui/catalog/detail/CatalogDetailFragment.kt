package fr.rallelix.mcdplus.ui.catalog.detail

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.register.ComposeScreenFragment
import app.catalog.detail.CatalogDetailArgs
import app.catalog.detail.CatalogDetailScreen
import app.catalog.detail.NavigateToOfferChoice
import app.catalog.detail.Product
import app.catalog.detail.Reward
import app.delivery.nav.NavigateToCatalogDetail
import fr.rallelix.mcdplus.domain.model.CatalogEntry
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import org.koin.androidx.viewmodel.ext.android.viewModel

class CatalogDetailFragment : ComposeScreenFragment() {

    private val viewModel: CatalogDetailViewModel by viewModel()

    private val args by navArgs<CatalogDetailArgs>()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Runs every time the view is created, including on return from the back stack. Navigation
        // to the catalog happens only when the view model invokes the callback.
        viewModel.checkDeepLinkRequirements { navigateToCatalog() }
    }

    @Composable
    override fun Screen() {
        CatalogDetailScreen(
            args.title,
            args.isInNutriscoreCategory,
            viewModel,
            findNavController()::navigateUp,
            ::navigateToChoiceOrOffer,
            ::navigateToChoiceOrProduct,
            ::openCatalog,
            ::selectDalleBex,
        )
    }

    /*
     * The screen's callbacks, written from the calls above (no file holds their bodies).
     */

    /**
     * Inferred: once a restaurant and an eat type are known, the category's products are loaded, as the first
     * commit's deferred detail action (app.catalog.detail.DeferredCatalogAction kind 0) hands the catalog, the
     * category and the facility to loadCatalogDetail.
     */
    private fun navigateToCatalog() {
        viewModel.loadCatalogDetail(args.facilityRef, args.reward, args.catalogRef, args.categoryRef, args.title)
    }

    /** A product with an offer: the offer choice (NavigateToOfferChoice, as its event carries it). */
    private fun navigateToChoiceOrOffer(reward: Reward) {
        findNavController().navigate(NavigateToOfferChoice(reward.offerChoice))
    }

    /** A product without one: the route that the view model's resolver gave (its choices or the product). */
    private fun navigateToChoiceOrProduct(product: Product) {
        findNavController().navigate(product.directions)
    }

    /** A sub-category: its own detail, in this catalog. */
    private fun openCatalog(entry: CatalogEntry) {
        findNavController().navigate(NavigateToCatalogDetail(args.reward, entry.id, args.catalogRef, entry.title))
    }

    /**
     * The screen's eat-type choice: the written screen (app.ui2.showCatalogScreen) has no eat-type control, so
     * nothing calls it yet; its body (the program's fragment member) is held nowhere.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun selectDalleBex(dalleBex: DalleBex) = Unit
}
