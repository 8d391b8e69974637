/*
 * Renders one product as a vertically scrolling, centred column: image, optional name and price,
 * choices, nutrition button, quantity selector and an unavailable notice. ProductItemState drives
 * every part. Its data is either StandardProductData or OfferProductData, and price hiding and the
 * quantity limit differ between the two. Weighted spacers push the lower controls toward the
 * bottom of the column, but only while state.isAddingToCart is false.
 */
package app.product.choice

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.product.model.OfferProductData
import app.product.model.StandardProductData
import app.product.state.ProductItemState
import app.ui.common.VerticalSpacer
import app.ui.components.ChoicesSection
import app.ui.components.LoadImage
import app.ui.components.NutritionInformationButton
import app.ui.components.ProductName
import app.ui.components.QuantitySelector
import app.ui.theme.LocalSpacing
import com.md.mcdonalds.gomcdo.R

/**
 * Width of the product image in dp, applied through cardWidth.dp.
 */
val cardWidth = 280f

@Composable
private fun ColumnScope.NutritionInformationSection(
    state: ProductItemState,
    modifier: Modifier,
    onOpenNutritionInformation: (String?) -> Unit,
) {
    // Without nutrition information nothing is emitted here, not even the trailing spacing.
    if (state.data.display.hasNutritionInformation) {
        if (!state.isAddingToCart) {
            // Weight is available because this is a ColumnScope extension; the spacer claims a
            // share of the free column height above the button.
            Spacer(modifier.weight(1f))
        }

        NutritionInformationButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                onOpenNutritionInformation(state.data.display.productRefId)
            },
        )
        VerticalSpacer(LocalSpacing.current.extraLarge)
    }
}

@Composable
fun ProductItem(
    state: ProductItemState,
    modifier: Modifier,
    onIncrement: () -> Unit,
    onDecrement: () -> Unit,
    onOpenNutritionInformation: (String?) -> Unit,
    getMaxProductValue: (String) -> Int,
    onChangeChoice: (String) -> Unit,
    onPersonalizationClick: (String) -> Unit,
) {
    val data = state.data
    val productInfo = data.display

    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        LoadImage(
            url = productInfo.imageUrl ?: "",
            modifier = Modifier
                .width(cardWidth.dp)
                .padding(
                    vertical = LocalSpacing.current.small,
                    horizontal = LocalSpacing.current.medium,
                ),
        )
        VerticalSpacer(LocalSpacing.current.large)

        // Price for the current quantity, used to decide whether the price is hidden.
        val price = data.priceFor(state.quantity)
        // An offered product always hides its price; otherwise shouldHidePrice decides from the
        // data and that price.
        val isPriceHidden = when (data) {
            is StandardProductData -> state.shouldHidePrice(data, price)
            is OfferProductData -> data.isOffered() || state.shouldHidePrice(data, price)
        }

        if (!isPriceHidden) {
            // While adding to cart, the displayed price is state.cartPrice instead of the
            // quantity-based price.
            ProductName(
                name = productInfo.name,
                price = if (state.isAddingToCart) state.cartPrice else data.priceFor(state.quantity),
            )
            VerticalSpacer(LocalSpacing.current.extraLarge)
        }

        ChoicesSection(state, onChangeChoice, onPersonalizationClick)

        // A fresh Modifier is passed, so the weighted spacer inside starts from an empty modifier.
        NutritionInformationSection(state, Modifier, onOpenNutritionInformation)

        if (!state.isAddingToCart) {
            // Together with the spacer in the nutrition section, this splits the remaining height
            // and pushes the selector down.
            Spacer(Modifier.weight(1f))
        }

        // Products that are not offered take their limit from getMaxProductValue, keyed by
        // productRefId.
        if (state.showQuantitySelector) {
            // An offered product can only be taken once
            QuantitySelector(
                quantity = state.quantity,
                maxQuantity = if (data.isOffered()) 1 else getMaxProductValue(productInfo.productRefId),
                onIncrement = onIncrement,
                onDecrement = onDecrement,
            )
        }

        // The notice is appended below the other content rather than replacing it, so an inactive
        // product still shows its selector.
        if (!productInfo.isProductActive) {
            VerticalSpacer(LocalSpacing.current.medium)
            Text(
                text = stringResource(R.string.product_not_available),
                modifier = Modifier.padding(horizontal = LocalSpacing.current.large),
            )
        }
    }
}
