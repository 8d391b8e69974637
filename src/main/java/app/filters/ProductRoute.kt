/*
 * Shows the product screen. It collects the view model's UI state while the lifecycle allows it
 * and renders that state in NutritionList under a ProductHeader, and both are given the same list
 * state.
 */
package app.filters

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.nutrition.ProductViewModel

@Composable
internal fun ProductScreen(
    viewModel: ProductViewModel,
    navigateBack: () -> Unit,
) {
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    val listState = rememberLazyListState()
    Scaffold(
        topBar = {
            ProductHeader(listState, navigateBack = navigateBack)
        },
    ) { paddings ->
        NutritionList(listState, state.value, paddings)
    }

    // Keyed on Unit, this effect runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.onScreenDisplayed()
    }

}
