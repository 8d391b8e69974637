/*
 * Draws a clickable reward card with an image on the left, chosen from a theme marker, and a text
 * column beside it holding an optional points label, a description cut to a few lines, and an
 * optional subtitle. RewardCard wires these pieces together. It passes its enabled flag both to
 * the Card, which then ignores clicks, and to RewardDetails, which then hides the points label.
 * RewardBackground is a separate thin strip whose fill depends on the theme's type.
 */
package rewards.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.loyalty.ui3.fidelityBrush
import app.theme.ElevationTokens
import ui.selection.OfferCardTheme
import app.ui3.ImageLoader
import app.ui3.colorRes
import app.ui3.dimenToDp
import app.ui3.painterRes
import app.ui3.string
import com.md.mcdonalds.gomcdo.R

/**
 * Fixed width given to the reward image, so every card's image column is 98 dp wide whatever the
 * source image size.
 */
val CardWidth = 98.dp

val CardHeight = 140.dp

/**
 * A Card that takes onClick is an experimental Material API, hence the opt-in.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RewardCard(
    description: String,
    subtitle: String?,
    marker: ThemeMarker,
    theme: OfferCardTheme,
    modifier: Modifier = Modifier,
    maxLines: Int = 3,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // The caller's modifier is extended with fillMaxWidth, so the card always spans its parent's
    // width.
    Card(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        shape = MaterialTheme.shapes.medium,
        backgroundColor = MaterialTheme.colors.surface,
        contentColor = contentColorFor(MaterialTheme.colors.surface),
        elevation = ElevationTokens.ELEVATION_MEDIUM
    ) {
        Row {
            RewardImage(marker = marker)
            // RewardDetails gets a fresh Modifier rather than the card's, so caller modifiers
            // apply to the card only.
            RewardDetails(
                description = description,
                subtitle = subtitle,
                theme = theme,
                enabled = enabled,
                modifier = Modifier,
                maxLines = maxLines,
            )
        }
    }
}

@Composable
fun RewardBackground(
    theme: OfferCardTheme
) {
    Box(
        Modifier
            .fillMaxWidth(fraction = 1f)
            .height(R.dimen.thin.dimenToDp())
            .run {
                // BonusTheme gets the fidelity gradient and GameTheme gets blue; any other
                // OfferCardTheme falls through to the yellow colour.
                when (theme) {
                    is BonusTheme -> background(
                        brush = fidelityBrush()
                    )

                    is GameTheme -> background(color = R.color.blue.colorRes())
                    else -> background(color = R.color.backgroundYellow.colorRes())
                }
            }
    )
}

@Composable
fun RewardImage(
    marker: ThemeMarker,
    modifier: Modifier = Modifier,
) {
    // imgUrl receives either a drawable resource id or a URL string, depending on the marker;
    // error and fallback both use the placeholder, so a failed or empty source shows the same
    // image.
    ImageLoader(
        imgUrl = when (marker) {
            is ThemeMarker.DrawableResource -> R.drawable.fidelity_coin
            is ThemeMarker.OfferImageUrl -> marker.imageUrl
        },
        contentDescription = null,
        modifier = modifier
            .width(CardWidth),
        error = R.drawable.ic_placeholder.painterRes(),
        fallback = R.drawable.ic_placeholder.painterRes(),
        contentScale = ContentScale.Fit,
    )
}

/**
 * icon is a drawable resource id turned into a painter; the image has no content description.
 */
@Composable
fun RewardPointsLabel(
    icon: Int,
    label: String,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = icon.painterRes(),
            contentDescription = null,
        )
        R.dimen.thin.DimenResources()
        Text(
            style = MaterialTheme.typography.subtitle2,
            text = label,
        )
    }
}

@Composable
fun RewardDetails(
    description: String,
    subtitle: String?,
    theme: OfferCardTheme,
    enabled: Boolean,
    modifier: Modifier,
    maxLines: Int,
) {
    Column(
        modifier = modifier,
    ) {
        // The inner column spaces the label and description by the thin dimension; the subtitle
        // lies outside it, so that spacing doesn't apply to it.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(R.dimen.thin.dimenToDp()),
        ) {
            // The points label appears only on enabled cards; a disabled card shows just the
            // description and the subtitle.
            if (enabled) {
                RewardPointsLabel(
                    icon = theme.iconRes,
                    label = theme.labelRes.string
                )
            }
            // The description is cut with an ellipsis after maxLines lines, three by default when
            // coming from RewardCard.
            Text(
                text = description,
                style = MaterialTheme.typography.subtitle1,
                overflow = TextOverflow.Ellipsis,
                maxLines = maxLines
            )
        }
        // The subtitle is left out entirely when null.
        subtitle?.let {
            Text(
                text = subtitle,
                style = MaterialTheme.typography.caption,
            )
        }
    }
}
