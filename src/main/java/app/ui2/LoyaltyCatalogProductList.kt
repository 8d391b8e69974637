package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import app.loyalty2.ProductWithBurnPointUiModel
import app.theme.LocalMcDoSpacing
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.loyalty.model.MembershipExpiration

/**
 * The rewards catalogue's list in the call form of app.loyalty.catalog.LoyaltyCatalogContent (the first commit's
 * ProductList, ProductListKt.kt, is another version: stars and free meals). Written from the call (inferred): the
 * points left once the cart's rewards are counted, a notice while the favourite restaurant is closed, then each
 * burn product with its step's cost; a product can be ordered when the member holds the step's reward and the
 * points left cover its cost, as the hub's advantages are.
 */
@Composable
fun ProductList(
    list: List<ProductWithBurnPointUiModel>,
    isRestaurantOpen: Boolean,
    nbPoints: Int?,
    nbRemainingPoints: Int,
    totalCartUsedPoints: Int,
    membershipExpiration: MembershipExpiration?,
    modifier: Modifier,
    onClick: (ProductWithBurnPointUiModel) -> Unit,
) {
    val spacing = LocalMcDoSpacing.current
    LazyColumn(modifier = modifier.fillMaxWidth()) {
        item {
            Text(
                text = pluralStringResource(R.plurals.fidelity_membership_points, nbRemainingPoints, nbRemainingPoints),
                modifier = Modifier.padding(spacing.medium),
            )
            if (totalCartUsedPoints > 0 && nbPoints != null) {
                Text(
                    text = stringResource(R.string.loyalty_catalog_cart_points, totalCartUsedPoints),
                    modifier = Modifier.padding(horizontal = spacing.medium),
                )
            }
            if (!isRestaurantOpen) {
                Text(
                    text = stringResource(R.string.loyalty_catalog_restaurant_closed),
                    modifier = Modifier.padding(spacing.medium),
                )
            }
        }
        items(list) { item ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(enabled = item.reward != null && item.loyaltyPointsCost <= nbRemainingPoints) { onClick(item) }
                    .padding(spacing.medium),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(item.product.label)
                Text(pluralStringResource(R.plurals.fidelity_membership_points, item.loyaltyPointsCost, item.loyaltyPointsCost))
            }
            HorizontalDivider()
        }
    }
}
