/*
 * Lays out products in a lazy column, one product row per model, and fills each row from the
 * shared loyalty values. It also creates an image LoaderBuilder whose config registry gets three
 * components added before the builder is returned unbuilt.
 */
package app.ui2

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.rallelix.mcdplus.domain.loyalty.model.MembershipExpiration
import imageloading.LoaderBuilder
import loaderparts.AdditionalComponent
import loaderparts.DefaultComponent
import loaderparts.RegistryBoundComponent
import theme.LocalAppSpacing

@Composable
fun ProductList(
    productWithBurnPointUiModelList: List<ProductWithBurnPointUiModel>,
    canGiveLoyalty: Boolean,
    starCount: Int?,
    remainingStars: Int,
    freeMealsCount: Int?,
    membershipExpiration: MembershipExpiration?,
    modifier: Modifier,
    onProductSelected: (ProductWithBurnPointUiModel) -> Unit,
) {
    // The bottom content padding adds normal spacing after the last row, inside the scrollable
    // area.
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(bottom = LocalAppSpacing.current.normal),
    ) {
        items(productWithBurnPointUiModelList) {
            // Each row's starCount comes from remainingStars, and a null freeMealsCount is passed
            // as 0.
            product(
                productWithBurnPointUiModel = it,
                canGiveLoyalty = canGiveLoyalty,
                remainingFreeMealsCount = freeMealsCount ?: 0,
                starCount = remainingStars,
                membershipExpiration = membershipExpiration,
                onProductSelected = onProductSelected,
            )
        }
    }
}

/**
 * The components go into the registry in this order: RegistryBoundComponent, DefaultComponent,
 * AdditionalComponent. The caller gets the builder back and builds from it.
 */
fun createLoaderBuilder(context: Context): LoaderBuilder {
    val builder = LoaderBuilder(context)
    val config = builder.config

    // The first component is given the registry it is added to
    config.registry.let { it.add(RegistryBoundComponent(it)) }

    // These nested scopes only resolve config.registry, so the two adds go into the same registry
    // as the first component.
    with(config) {
        registry.let { registry ->
            with(registry) {
                add(DefaultComponent())
                add(AdditionalComponent())
            }
        }
    }

    return builder
}
