package fr.rallelix.mcdplus.ui.nationalcatalog

import androidx.compose.runtime.Composable
import handlers.CatalogScreen
import app.register.ComposeScreenFragment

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
}
