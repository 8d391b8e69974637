/*
 * Builds the catalog screen. It collects the view model's UI state, starts the view model once,
 * and sends the view model's one-off conditions both to the caller's navigation callbacks and to
 * the snackbar host. The layout is a Scaffold whose top bar and list content share one lazy list
 * state. Navigation itself is left to the caller, which receives each event object unchanged.
 */
package app.ui.handlers

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import eventflow.RememberEventState
import eventflow.rememberFlowInScope
import kotlinx.coroutines.flow.Flow
import navigationevents.UiCondition
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun CatalogScreen(
    viewModel: CatalogViewModel = koinViewModel(),
    onBack: () -> Unit,
    navigateToCategory: (NavigateToCategory) -> Unit,
    navigateToSubCategory: (NavigateToSubCatalog) -> Unit,
    navigateToMenu: (NavigateToMenu) -> Unit,
    navigateToProductInformation: (NavigateToProductInformation) -> Unit,
) {
    // Collection follows the lifecycle, so state updates are only gathered while the screen is at
    // least started.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val events = rememberFlowInScope(viewModel.uiCondition)

    // Keyed on Unit, so onLaunch runs when the screen enters composition and not on each
    // recomposition.
    LaunchedEffect(Unit) { viewModel.onLaunch() }

    CatalogNavigationEffect(
        events = events,
        onNavigateToSubCategory = navigateToSubCategory,
        onNavigateToCategory = navigateToCategory,
        onNavigateToMenu = navigateToMenu,
        onNavigateToProduct = navigateToProductInformation
    )

    // Created here and passed to both the top bar and the content so that both see the same list
    // position.
    val scrollState = rememberLazyListState()

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            CatalogTopBar(
                scrollState = scrollState,
                onBack = onBack
            )
        },
        snackbarHost = {
            CatalogSnackbarHost(events = events)
        }
    ) { innerPadding ->
        CatalogActivitiesContent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(innerPadding),
            scrollState = scrollState,
            uiState = uiState,
            viewModel = viewModel,
        )
    }
}

@Composable
fun CatalogNavigationEffect(
    events: Flow<UiCondition>,
    onNavigateToSubCategory: (NavigateToSubCatalog) -> Unit,
    onNavigateToCategory: (NavigateToCategory) -> Unit,
    onNavigateToMenu: (NavigateToMenu) -> Unit,
    onNavigateToProduct: (NavigateToProductInformation) -> Unit,
) {
    // Each condition type goes to its own callback; a condition of any other type matches no
    // branch and does nothing.
    RememberEventState(events) { uiCondition ->
        when (uiCondition) {
            is NavigateToSubCatalog -> onNavigateToSubCategory(uiCondition)
            is NavigateToCategory -> onNavigateToCategory(uiCondition)
            is NavigateToMenu -> onNavigateToMenu(uiCondition)
            is NavigateToProductInformation -> onNavigateToProduct(uiCondition)
        }
    }
}
