package handlers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.handlers.NavigateToCategory
import app.ui.handlers.NavigateToMenu
import app.ui.handlers.NavigateToProductInformation
import app.ui.handlers.NavigateToSubCatalog

/**
 * Adapter: app.ui.handlers.CatalogScreen (the national catalog screen) under the package and parameter names that
 * NationalCatalogFragment calls it by; each callback is handed to the screen's of the same event. The screen takes
 * no modifier (it fills its window), so [modifier] is not used.
 */
@Composable
fun CatalogScreen(
    back: () -> Unit,
    navigateToCategory: (NavigateToCategory) -> Unit,
    navigateToSubCatalog: (NavigateToSubCatalog) -> Unit,
    navigateToProduct: (NavigateToMenu) -> Unit,
    navigateToProductInformation: (NavigateToProductInformation) -> Unit,
    @Suppress("UNUSED_PARAMETER") modifier: Modifier?,
) = app.ui.handlers.CatalogScreen(
    onBack = back,
    navigateToCategory = navigateToCategory,
    navigateToSubCategory = navigateToSubCatalog,
    navigateToMenu = navigateToProduct,
    navigateToProductInformation = navigateToProductInformation,
)
