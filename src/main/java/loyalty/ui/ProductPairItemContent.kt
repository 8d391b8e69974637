/*
 * Renders two burn-point products side by side as one list item. After a vertical gap, it hands
 * them as a Pair to ProductPairRow, together with the shared point balance, the canBurn flag and
 * the click callback.
 */
package loyalty.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.loyalty2.ProductWithBurnPointUiModel
import app.ui2.ProductPairRow
import app.ui2.itemPadding
import app.ui3.VerticalSpacer
import app.ui3.dimenToDp
import com.md.mcdonalds.gomcdo.R
import kotlin.Pair

internal class ProductPairItemContent(
    private val first: ProductWithBurnPointUiModel,
    private val second: ProductWithBurnPointUiModel,
    private val availablePoints: Int,
    private val canBurn: Boolean,
    private val onClick: (ProductWithBurnPointUiModel) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        VerticalSpacer(dimenToDp(R.dimen.normal))
        val pair = Pair(first, second)
        val modifier = Modifier.fillMaxWidth().itemPadding(dimenToDp(R.dimen.normal))
        // The argument order differs from the constructor's: availablePoints comes before canBurn
        // here.
        ProductPairRow(pair, availablePoints, canBurn, modifier, onClick)
    }
}
