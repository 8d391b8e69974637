/*
 * Renders one catalog entry as a tappable row, with an optional tip and a closing separator below
 * it. CatalogItemCard builds the row and passes the picture to CatalogItemImage. CatalogItemImage
 * chooses a local resource for a SubCatalog entry and a URL for any other entry. The click
 * callback receives the same entry that was passed in.
 */
package app.catalog.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.md.mcdonalds.gomcdo.R
import components.AsyncImage
import app.ui.components.VerticalSpace
import designsystem.IconAndText
import designsystem.LocalTypography
import designsystem.Text
import fr.rallelix.mcdplus.domain.model.CatalogEntry
import fr.rallelix.mcdplus.domain.model.SubCatalog
import fr.rallelix.mcdplus.domain.tip.Tip
import widgets.Separator

/**
 * The fixed thumbnail width puts every row's title at the same horizontal offset, and the row uses
 * the height as its minimum, so a short title still gives a row of at least 104.dp.
 */
val thumbnailWidth: Dp = 70.dp
val thumbnailHeight: Dp = 104.dp

@Composable
fun CatalogItemCard(
    catalogEntry: CatalogEntry,
    onCatalogItemClick: (CatalogEntry) -> Unit
) {
    // In the Row, clickable comes before padding, so the padded area also responds to taps. If no
    // tip has priority 1, the separator follows the row directly.
    Column(
        horizontalAlignment = Alignment.Start
    ) {
        //region Image et textes
        Row(
            modifier = Modifier
                .heightIn(min = thumbnailHeight)
                .fillMaxWidth()
                .clickable { onCatalogItemClick(catalogEntry) }
                .padding(
                    start = dimensionResource(id = R.dimen.normal),
                    top = dimensionResource(id = R.dimen.xnormal),
                    end = dimensionResource(id = R.dimen.large),
                    bottom = dimensionResource(id = R.dimen.xnormal)
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CatalogItemImage(catalogEntry)
            // The gap after the thumbnail uses R.dimen.normal, and the gap before the arrow uses
            // the smaller R.dimen.small.
            VerticalSpace(R.dimen.normal)
            // weight(1f) gives the title the width left after the image and the arrow, so a long
            // title wraps instead of pushing the arrow out.
            Text(
                text = catalogEntry.title,
                style = LocalTypography.current.bodyMediumStrong,
                modifier = Modifier.weight(1f)
            )
            VerticalSpace(R.dimen.small)
            IconAndText(
                icon = painterResource(R.drawable.ic_arrow),
                text = stringResource(R.string.learn_more)
            )
        }
        //endregion

        //region Tips
        // Only the first tip with priority 1 is shown
        catalogEntry.tips
            .find { it.priority == 1 }?.let { tip ->
                Tip(tip, Modifier.fillMaxWidth(), false)
            }
        // endregion

        Separator()
    }
}

@Composable
fun CatalogItemImage(entry: CatalogEntry) {
    // A SubCatalog uses pictureRes and any other entry uses pictureUrl. One placeholder covers
    // both loading and error, so a failed load looks like a pending one. With only the width
    // fixed, Fit shows the whole image at its own aspect ratio.
    AsyncImage(
        model = if (entry is SubCatalog) entry.pictureRes else entry.pictureUrl,
        contentDescription = stringResource(R.string.product_image),
        modifier = Modifier.width(thumbnailWidth),
        placeholder = painterResource(R.drawable.ic_facility_placeholder),
        error = painterResource(id = R.drawable.ic_facility_placeholder),
        contentScale = ContentScale.Fit
    )

}
