/*
 * Renders one burn-point product as a full-width list item by passing the stored values to
 * BurnPointProductCard, with a vertical gap placed before the card.
 */
package loyalty.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.loyalty2.ProductWithBurnPointUiModel
import app.ui2.itemPadding
import app.ui3.VerticalSpacer
import app.ui3.dimenToDp
import com.md.mcdonalds.gomcdo.R

internal class BurnPointItemContent(
    private val product: ProductWithBurnPointUiModel,
    private val canBurn: Boolean,
    private val availablePoints: Int,
    private val onClick: (ProductWithBurnPointUiModel) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The gap sits above the card, so consecutive items are separated by one normal spacing
        // each.
        VerticalSpacer(dimenToDp(R.dimen.normal))
        val modifier = Modifier.fillMaxWidth().itemPadding(dimenToDp(R.dimen.normal))
        BurnPointProductCard(product, canBurn, availablePoints, modifier, onClick)
    }
}
