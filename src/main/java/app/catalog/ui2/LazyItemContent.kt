/*
 * Defines list item slots as composable lambdas with a LazyItemScope receiver, so a lazy list can
 * pass them straight in as item content. They provide a header, a bottom spacer and two variants
 * of the loyalty-exclusives description. Theme values are read through .current inside each
 * lambda, so they resolve where the list composes the item.
 */
package app.catalog.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.md.mcdonalds.gomcdo.R
import exclusives.ExclusivesGradientColors
import texts.StyledText
import theme.AppColors
import app.theme.AppTypography
import theme.Spacing
import widgets.Spacer

val previousCatalogItemContent: @Composable LazyItemScope.() -> Unit = {
    CatalogHeader()
}

/**
 * The Spacer's size comes only from xnormal padding on every side.
 */
val belowGridItemContent: @Composable LazyItemScope.() -> Unit = {
    Spacer(
        Modifier.padding(Spacing.current.xnormal)
    )
}

/**
 * This ordered variant fills the width, draws the exclusives gradient and uses secondary text
 * colour. The regular variant below has no background, keeps the default colour and uses a smaller
 * bottom padding.
 */
val aboveGridItemContent: @Composable LazyItemScope.() -> Unit = {
    StyledText(
        text = stringResource(R.string.ordered_loyalty_exclusives_description),
        modifier = Modifier
            .fillMaxWidth()
            .background(ExclusivesGradientColors)
            .padding(Spacing.current.normal),
        color = AppColors.current.text.secondary,
        style = AppTypography.current.description
    )
}

val regularGridItemContent: @Composable LazyItemScope.() -> Unit = {
    StyledText(
        text = stringResource(R.string.loyalty_exclusives_description),
        modifier = Modifier.padding(
            start = Spacing.current.normal,
            top = Spacing.current.normal,
            end = Spacing.current.normal,
            bottom = Spacing.current.small
        ),
        style = AppTypography.current.description
    )
}
