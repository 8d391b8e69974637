package fr.rallelix.mcdplus.ui.nationalcatalog

import androidx.compose.runtime.Composable
import handlers.CatalogScreen
import app.register.ComposeScreenFragment
import androidx.navigation.fragment.findNavController
import app.ui.handlers.NavigateToCategory
import app.ui.handlers.NavigateToCategoryAction
import app.ui.handlers.NavigateToMenu
import app.ui.handlers.NavigateToNatCatProductInformation
import app.ui.handlers.NavigateToProductDetailDialog
import app.ui.handlers.NavigateToProductInformation
import app.ui.handlers.NavigateToSubCatalog
import app.ui3.isCurrentDestination
import featureflags.FeatureFlagKey
import featureflags.FeatureFlagRegistry

/**
 * Fragment used to display the national catalog
 */
class NationalCatalogFragment : ComposeScreenFragment() {

    @Composable
    override fun Screen() {
        // Tapping a product opens the menu screen through navigateToMenu, while product
        // information has its own separate route.
        CatalogScreen(
            back = ::back,
            navigateToCategory = ::navigateToCategory,
            navigateToSubCatalog = ::navigateToSubCatalog,
            navigateToProduct = ::navigateToMenu,
            navigateToProductInformation = ::navigateToProductInformation,
            modifier = null
        )
    }

    /*
     * The navigation members the screen is given (they exist nowhere as source). Their bodies are the fragment's
     * compiled function references: app.delivery.nav.ActionDispatcher kind 1 (back) and app.ui4.ViewEventHandler
     * kinds 23 to 26 (both left out), on the events CatalogScreen sends. Each navigates only while this fragment is
     * the current destination.
     */

    /** Back: leaves this level of the catalog. */
    private fun back() {
        findNavController().popBackStack()
    }

    /** A category opens the catalog again on it; its nutriscore header and flag only with the nutriscore skin. */
    private fun navigateToCategory(navigation: NavigateToCategory) {
        if (!isCurrentDestination) return
        val isNutriscoreEnabled = FeatureFlagRegistry.isFeatureEnabled(FeatureFlagKey.NATIONAL_CATALOG_NUTRISCORE_SKIN)
        val category = navigation.catalogEntry
        findNavController().navigate(
            NavigateToCategoryAction(
                category.catalogId,
                category.id,
                category.title,
                if (isNutriscoreEnabled) navigation.catalogHeader else null,
                if (isNutriscoreEnabled) navigation.isInNutriscoreCategory else false
            )
        )
    }

    /** A sub-catalog opens the catalog on its root category, with no header and no nutriscore flag. */
    private fun navigateToSubCatalog(navigation: NavigateToSubCatalog) {
        if (!isCurrentDestination) return
        val subCatalog = navigation.catalogEntry
        findNavController().navigate(
            NavigateToCategoryAction(subCatalog.id, subCatalog.rootCategory, subCatalog.title, null, false)
        )
    }

    /** A menu opens the product details dialog. */
    private fun navigateToMenu(navigation: NavigateToMenu) {
        if (!isCurrentDestination) return
        findNavController().navigate(NavigateToProductDetailDialog(navigation.catalogEntry))
    }

    /** Any other product opens its nutrition and allergen information, by its id only. */
    private fun navigateToProductInformation(navigation: NavigateToProductInformation) {
        if (!isCurrentDestination) return
        findNavController().navigate(NavigateToNatCatProductInformation(navigation.catalogEntry.id))
    }
}
