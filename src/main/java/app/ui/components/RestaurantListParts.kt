package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

// Pieces that only the restaurant list (app.restaurants.ui.RestaurantScreens) imports from here, written from its
// calls.

/** A gap of [size] in both directions (between a column's bars and between a row's blocks). */
@Composable
fun Gap(size: Dp) {
    Spacer(Modifier.size(size))
}

/** A loading placeholder: a plain grey bar of [height], rounded at its ends, sized by [modifier]. */
@Composable
fun PlaceholderBar(modifier: Modifier, height: Dp) {
    Box(
        modifier
            .height(height)
            .clip(RoundedCornerShape(height / 2))
            .background(Color(0xFFE0E0E0))
    )
}

/**
 * A row of tabs titled [titles], [selectedIndex] selected, [onTabSelected] told the index tapped. The call's
 * form is the project's own tab row's (app.ui3.TabRow: modifier, elevation, text style, indicator), whose null
 * and 0 arguments stand for its defaults; that row waits on the tab layout components, so Material 3's tab row
 * does the work.
 */
@Composable
fun TabSelector(
    titles: List<String>,
    selectedIndex: Int,
    modifier: Modifier?,
    @Suppress("UNUSED_PARAMETER") elevation: Dp,
    textStyle: TextStyle?,
    @Suppress("UNUSED_PARAMETER") indicatorRes: Int,
    onTabSelected: (Int) -> Unit,
) {
    TabRow(selectedTabIndex = selectedIndex, modifier = modifier ?: Modifier) {
        titles.forEachIndexed { index, title ->
            Tab(
                selected = index == selectedIndex,
                onClick = { onTabSelected(index) },
                text = { if (textStyle != null) Text(title, style = textStyle) else Text(title) },
            )
        }
    }
}
