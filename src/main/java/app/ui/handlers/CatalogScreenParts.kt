package app.ui.handlers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.ui.components.ScreenTopBar
import com.md.mcdonalds.gomcdo.R
import eventflow.RememberEventState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import navigationevents.UiCondition

/*
 * The parts of the national catalog screen (CatalogScreen) that exist nowhere under these names. The first commit's
 * other version of the screen draws its top bar and error message in app.catalog.ui.ProductScreens
 * (showAllProductsScreen, showNationalCatalogError; left out: its bar and message host are R8 lambdas and library
 * copies the build does not hold): these take its title and message.
 */

/** The screen's top bar: "All our products", upper-cased as showAllProductsScreen does, and the back arrow. */
@Composable
fun CatalogTopBar(scrollState: LazyListState, onBack: () -> Unit) {
    // showAllProductsScreen's bar also follows the list's scroll (scrollableBackBar); the app's top bar does not.
    ScreenTopBar(title = stringResource(R.string.all_our_products_title).uppercase(), onBack = onBack)
}

/** The screen's message: the national catalog's error, shown when the view model says nothing could be loaded. */
@Composable
fun CatalogSnackbarHost(events: Flow<UiCondition>) {
    val hostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val message = stringResource(R.string.national_catalog_error)
    RememberEventState(events) { event ->
        if (event is CatalogLoadFailed) scope.launch { hostState.showSnackbar(message) }
    }
    SnackbarHost(hostState)
}

/**
 * The screen's list: a progress indicator while loading, then one row per entry (categories first, then products, as
 * the loader gives them). A tap goes to CatalogEntryClickHandler, which sends the entry's navigation event.
 */
@Composable
fun CatalogActivitiesContent(
    modifier: Modifier,
    scrollState: LazyListState,
    uiState: CatalogUiState,
    viewModel: CatalogViewModel,
) {
    when (uiState) {
        is CatalogUiState.Loading -> Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        is Loaded -> LazyColumn(modifier = modifier, state = scrollState) {
            items(uiState.catalogEntries) { entry ->
                Text(
                    text = entry.title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { viewModel.viewModelScope.launch { CatalogEntryClickHandler(entry, viewModel) } }
                        .padding(16.dp)
                )
                HorizontalDivider()
            }
        }
    }
}
