/*
 * Small Compose helpers drawn with the app theme's colours, spacing and typography. They are a
 * full-width scrollable tab row with a secondary indicator under the selected tab, a centred
 * clickable label, and a converter from dimension resources to Dp.
 */
@file:JvmName("UiHelpersKt")

package app.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppSpacing
import app.theme.LocalAppTypography

@Composable
internal fun TextFromResource(selectedIndex: Int, content: @Composable () -> Unit) {
    // The caller's content supplies the tabs. selectedIndex is used directly to index
    // tabPositions, so it must be below the tab count or the indicator lookup fails.
    ScrollableTabRow(
        selectedTabIndex = selectedIndex,
        modifier = Modifier.fillMaxWidth(),
        containerColor = LocalAppColors.current.background.primary,
        contentColor = LocalAppColors.current.text.primary,
        edgePadding = 0.dp,
        indicator = { tabPositions ->
            TabRowDefaults.SecondaryIndicator(
                Modifier.tabIndicatorOffset(tabPositions[selectedIndex])
            )
        },
        tabs = content
    )
}

@Composable
internal fun ClickableText(text: String, onSelect: () -> Unit) {
    // clickable comes before padding in the chain, so the padded area around the text also
    // responds to taps.
    Text(
        text = text,
        modifier = Modifier.clickable { onSelect() }
            .padding(LocalAppSpacing.current.small),
        textAlign = TextAlign.Center,
        style = LocalAppTypography.current.utility
    )
}

// Reads a dimension resource in pixels and converts it to Dp with the current density
@Composable
internal fun dimenToDp(resource: Int): Dp {
    val density = LocalDensity.current
    // getDimension returns pixels, so 32 px at density 2.0 gives 16 dp.
    return Dp(LocalResources.current.getDimension(resource) / density.density)
}
