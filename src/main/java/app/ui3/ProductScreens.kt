/*
 * Lists catalog choices in a scrolling column and builds shared-element mappings for navigation.
 * Each ProductList row is keyed by its order. Its click is forwarded to the caller unless the
 * choice's supplyType is SUPPLY_NONE; those rows show a "no product" snackbar instead.
 * createSharedElements turns View-to-name pairs into an ordered map wrapped in a ProviderHandle.
 */
package app.ui3

import android.view.View
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.catalog.detail.CatalogDetailState
import com.md.mcdonalds.gomcdo.R
import navigation.ProviderHandle
import theme.LocalAppSpacing
import kotlin.Pair

@Composable
fun ProductList(
    state: CatalogDetailState,
    modifier: Modifier,
    onCatalogCategoryItemClick: (Any) -> Unit
) {
    // The message is read once per composition and captured by every unavailable row's click
    // handler.
    val noProduct = getString(R.string.no_product_available)
    LazyColumn(
        modifier = modifier
            .padding(bottom = LocalAppSpacing.current.m)
    ) {
        // LazyColumn throws on duplicate keys, so order must be unique across all choices.
        items(
            state.choices,
            key = { choiceData ->
                choiceData.order
            },
            itemContent = { choiceData ->
                CatalogItem(
                    entry = choiceData,
                    onCatalogCategoryItemClick = when (choiceData.supplyType) {
                        SUPPLY_NONE -> {
                            { _ ->
                                state.snackbarState?.showSnackbarMessage(noProduct)
                            }
                        }

                        else -> {
                            onCatalogCategoryItemClick
                        }
                    }
                )
            }
        )
    }
}

fun createSharedElements(vararg pairs: Pair<View, String>): ProviderHandle {
    val sharedElements = LinkedHashMap<View, String>()
    // A repeated view keeps its first position but takes the later name: (a,"x"),(a,"y") gives
    // {a="y"}. With no pairs the map is empty.
    for ((view, name) in pairs) {
        sharedElements[view] = name
    }
    return ProviderHandle(sharedElements)
}
