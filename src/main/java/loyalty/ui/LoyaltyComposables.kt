/*
 * Provides the loyalty screen's cards and layouts. BurnPointProductCard derives two things from
 * the product's burn cost, the user's points and the canBurn flag: whether the card is clickable
 * and how its point count is coloured. It shows the product image through ProductImageCard, which
 * overlays UnavailableDateLabel. TwoSlotColumn and TwoSlotRow arrange two composable slots
 * vertically or side by side, with a normal gap between them.
 */
package loyalty.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import app.loyalty2.ProductWithBurnPointUiModel
import app.theme.SizeTokens
import app.ui3.LabelTag
import app.ui3.ProductImage
import app.ui3.dimenToDp
import app.util.formatDate
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.loyalty.model.NonFoodLoyalty
import fr.rallelix.mcdplus.domain.loyalty.model.Product
import fr.rallelix.mcdplus.domain.loyalty.model.ProductLoyalty
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple
import java.util.Locale
import androidx.compose.ui.res.colorResource

// Sample models, built when the file is loaded.
private val sampleProductLoyalty = ProductLoyalty("id", "Label label label")
private val sampleNonFoodLoyalty = NonFoodLoyalty("id", "Label label label")
private val sampleReward = RewardSimple(1, 1, 2)

@Composable
fun TwoSlotColumn(
    firstSlot: @Composable () -> Unit,
    secondSlot: @Composable () -> Unit
) {
    Column {
        firstSlot()
        // When the column's height is bounded, the weighted spacer takes all leftover space and
        // pushes the second slot to the bottom; the fixed spacer after it still keeps a normal gap
        // when no space is left over.
        Spacer(Modifier.weight(1f))
        Spacer(Modifier.size(dimenToDp(R.dimen.normal)))
        secondSlot()
    }
}

@Composable
fun BurnPointProductCard(
    productWithBurnPoint: ProductWithBurnPointUiModel,
    canBurn: Boolean,
    availablePoints: Int,
    modifier: Modifier,
    onClick: (ProductWithBurnPointUiModel) -> Unit
) {
    // Keyed on the product and the point balance, so the comparison is rebuilt when either
    // changes; for example, 150 points against a burnPoint of 200 gives false.
    val hasEnoughPoints by remember(productWithBurnPoint, availablePoints) {
        derivedStateOf { availablePoints >= productWithBurnPoint.burnPoint }
    }
    // The card is clickable only when burning is allowed, the balance covers the cost and the
    // product is available; a click passes the whole UI model back.
    val isClickable by remember(hasEnoughPoints, productWithBurnPoint, canBurn) {
        derivedStateOf { canBurn && hasEnoughPoints && productWithBurnPoint.product.available }
    }
    Card(
        modifier = modifier.clickable(enabled = isClickable) { onClick(productWithBurnPoint) },
        elevation = SizeTokens.BADGE_SIZE
    ) {
        Column {
            ProductImageCard(isClickable, productWithBurnPoint.product)
            Text(
                text = productWithBurnPoint.burnPoint.toString(),
                color = textColor(hasEnoughPoints)
            )
        }
    }
}

@Composable
fun UnavailableDateLabel(product: Product) {
    val nextAvailabilityDate = product.nextAvailabilityDate
    // The label appears only for an unavailable product that has a next availability date;
    // otherwise nothing is composed.
    if (!product.available && nextAvailabilityDate != null) {
        val text = formatDate(nextAvailabilityDate, LocalContext.current).uppercase(Locale.ROOT)
        LabelTag(text, Modifier.testTag("UnavailableDate"))
    }
}

@Composable
fun TwoSlotRow(
    firstSlot: @Composable () -> Unit,
    secondSlot: @Composable () -> Unit
) {
    // Max intrinsic height makes the row as tall as its taller slot, and the two equal weights
    // split the width left after the gap evenly.
    Row(Modifier.height(IntrinsicSize.Max)) {
        Box(Modifier.weight(1f)) {
            firstSlot()
        }
        Spacer(Modifier.size(dimenToDp(R.dimen.normal)))
        Box(Modifier.weight(1f)) {
            secondSlot()
        }
    }
}

@Composable
fun ProductImageCard(isLoyaltyMember: Boolean, product: Product) {
    Box {
        ProductImage(
            isLoyaltyMember,
            Modifier.padding(horizontal = dimenToDp(R.dimen.small)),
            product.img
        )
        // Drawn after the image inside the Box, so the label is layered over it.
        UnavailableDateLabel(product)
    }
}
