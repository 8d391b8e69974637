/*
 * Renders one featured loyalty reward as a full-width padded row, with a text column on the left
 * and, for an active reward, an add-to-basket image on the right. FeaturedRewardItem passes the
 * reward's burn-point count to RewardDetails, which reads the label and picks text colours from
 * the active flag. An inactive reward shows only its name, because the points line and the basket
 * image both depend on isActive.
 */
package app.compose.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import app.ui3.DimenResources
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.loyalty.model.FeaturedReward
import loyalty.ui.textColor

val rewardImageSize = 54.dp

@Composable
fun FeaturedRewardItem(isActive: Boolean, featuredReward: FeaturedReward) {
    // The points are taken from burnPointsNumber and passed separately from the reward object
    // itself.
    RewardDetails(featuredReward.burnPointsNumber, isActive, featuredReward)
}

@Composable
fun RewardDetails(points: Int, isActive: Boolean, reward: FeaturedReward) {
    // Reward details (text, button, etc.)
    val cardMod = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.normal))
    val typography = MaterialTheme.typography
    Row(
        modifier = cardMod
    ) {
        // weight(1f) gives the column the width left after the spacer and image, so a long name
        // wraps to at most three lines instead of pushing the image out. The name is the product
        // label when a product is present, and teasingLabel otherwise.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            // Product name
            Text(
                text = reward.product?.label ?: reward.teasingLabel,
                color = textColor(isActive),
                maxLines = 3,
                style = typography.titleLarge,
            )
            DimenResources.spacer(R.dimen.thin)
            // Points label
            if (isActive)
                // points is passed twice: first to pick the plural form, then as the format
                // argument. The result is lowercased.
                Text(
                    text = pluralStringResource(
                        R.plurals.fidelity_membership_points,
                        points,
                        points
                    ).lowercase(),
                    color = colorResource(R.color.textGray),
                    maxLines = 1,
                    style = typography.titleLarge,
                )
        }
        // This spacer is added even when the reward is inactive, so an inactive row still ends
        // with normal spacing.
        DimenResources.spacer(R.dimen.normal)
        if (isActive)
            // The image sits at the bottom of the row, is not scaled up beyond its own size, and
            // can be found in UI tests by the AddInCart tag.
            Image(
                painter = painterResource(R.drawable.add_to_basket),
                contentDescription = "Ajouter au panier",
                modifier = Modifier
                    .align(Alignment.Bottom)
                    .size(rewardImageSize)
                    .testTag("AddInCart"),
                contentScale = ContentScale.Inside
            )

    }
}
