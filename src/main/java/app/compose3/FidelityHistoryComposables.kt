/*
 * Renders one history entry as a row, with a text column on the left and a points badge on the
 * right. HistoryItemCard picks its vertical padding from the entry's place in the list, then
 * passes the same FidelityHistoryItem to HistoryItemTexts and HistoryPointsBadge. The texts show
 * date, type and restaurant, and the badge shows the signed points over a drawable. Spacing,
 * typography and colours are read from composition locals, so an enclosing theme must provide
 * them. The JvmName annotation makes Java see these top-level functions and pointsPadding under
 * the class FidelityHistoryComposables.
 */
@file:JvmName("FidelityHistoryComposables")

package app.compose3

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import app.theme.LocalContentColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.md.mcdonalds.gomcdo.R
import app.theme.LocalAppTypography
import app.theme.LocalMcDoSpacing
import app.ui3.DimenResources

/**
 * Reusable card for a single history item.
 * Shows:
 *  - date and type on one line
 *  - restaurant (location)
 *  - points badge with "+" prefix for non-negative values and gradient ellipse background
 */
@Composable
fun HistoryItemCard(
    historyEntry: FidelityHistoryItem,
    entryIndex: Int,
    isLastItem: Boolean
) {
    // Both paddings below come from this one spacing object, so changing the theme's spacing
    // changes every card together.
    val spacing = LocalMcDoSpacing.current

    // High top padding on the first item, normal otherwise
    val topPadding = if (entryIndex == 0) {
        // The first and last cases are checked separately. A list of one entry has entryIndex 0
        // and isLastItem true, so it gets huge padding on both the top and the bottom.
        spacing.huge
    } else {
        spacing.normal
    }

    // High bottom padding on the last item, normal otherwise
    val bottomPadding = if (isLastItem) {
        spacing.huge
    } else {
        spacing.normal
    }

    // Only the start side is padded, so the badge reaches the row's right edge. Row measures the
    // unweighted badge first, and the weighted text column gets whatever width is left, where the
    // type and restaurant lines ellipsize.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = spacing.large,
                top = topPadding,
                bottom = bottomPadding
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 1) Texts column (date, type, restaurant)
        HistoryItemTexts(
            historyEntry = historyEntry,
            modifier = Modifier.fillMaxWidth().weight(1f)
        )

        // 2) Points badge with gradient ellipse background
        HistoryPointsBadge(
            historyEntry = historyEntry
        )
    }
}

/**
 * Left-side column with date, type and restaurant.
 */
@Composable
fun HistoryItemTexts(
    historyEntry: FidelityHistoryItem,
    modifier: Modifier
) {
    // The caller's modifier, such as the weight from HistoryItemCard, applies here, so this
    // column's width is decided by the parent row.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Date and type share one line. Only the type is capped to one line with an ellipsis, so a
        // long type is cut before the date is.
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Date
            Text(
                text = historyEntry.date,
                fontWeight = FontWeight.Bold,
                style = LocalAppTypography.current.headline01
            )

            DimenResources.spacer(LocalMcDoSpacing.current.small)

            // Type (uppercase subtitle)
            Text(
                text = historyEntry.type.uppercase(),
                color = LocalContentColors.current.text.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalAppTypography.current.caption
            )
        }

        DimenResources.spacer(LocalMcDoSpacing.current.small)

        // Restaurant name
        Text(
            text = historyEntry.restaurant,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LocalAppTypography.current.headline01
        )
    }
}

/**
 * Right-side badge showing the points over the
 * `history_ellipse_gradient` drawable.
 */
@Composable
fun HistoryPointsBadge(
    historyEntry: FidelityHistoryItem
) {
    // Zero and positive values get an explicit plus sign, while negative values already carry
    // their minus sign from toString. So 15 shows "+15", 0 shows "+0" and -5 shows "-5".
    val pointsText =
        if (historyEntry.points >= 0) {
            "+" + historyEntry.points
        } else {
            historyEntry.points.toString()
        }

    // The box takes its width from its children's minimum intrinsic widths. The image then fills
    // that width, so the ellipse is scaled to the badge content instead of the other way round.
    Box(
        modifier = Modifier.width(IntrinsicSize.Min),
        contentAlignment = Alignment.Center
    ) {
        // Background gradient ellipse
        Image(
            painter = painterResource(id = R.drawable.history_ellipse_gradient),
            contentDescription = stringResource(id = R.string.fidelity_bonus_image_accessibility_text),
            modifier = Modifier
                .fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )

        // Box draws later children on top, so this column of texts sits over the ellipse image,
        // centred by contentAlignment.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Points number with "+" prefix when needed
            Text(
                text = pointsText,
                fontWeight = FontWeight.Bold,
                maxLines = 2,
                style = LocalAppTypography.current.title1
            )

            // The horizontal padding widens the label, and through IntrinsicSize.Min it also
            // widens the box and the ellipse behind it.
            Text(
                text = stringResource(id = R.string.fid_history_points_label),
                modifier = Modifier.padding(horizontal = pointsPadding),
                style = LocalAppTypography.current.body1
            )
        }
    }
}

/**
 * This top-level public value is the label's side padding. Changing it resizes every badge.
 */
val pointsPadding = 14.dp
