/*
 * Renders an add-to-calendar button for an animation slot and estimates the average main-axis line
 * size of a lazy grid. The estimate walks the visible items in order and uses lineOf to group runs
 * of consecutive items that share a row, or a column in a horizontal grid. Each run counts as one
 * line sized by its largest item.
 */
package app.ui2

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.animation.model.AnimationSlot
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import kotlin.math.max

/**
 * Calendar button for the slot, with the restaurant address
 */
@Composable
fun renderCalendarButton(title: String, slot: AnimationSlot, restaurant: Restaurant, onAddToCalendar: () -> Unit) {
    CalendarEventButton(
        modifier = Modifier.fillMaxWidth(),
        title = title,
        startDate = slot.start,
        endDate = slot.end,
        address = stringResource(
            R.string.restaurant_address,
            restaurant.address.orEmpty(),
            restaurant.cp.orEmpty(),
            restaurant.city.orEmpty(),
            restaurant.country.orEmpty()
        ),
        onClick = onAddToCalendar
    )
}

/**
 * Average main-axis size of the visible grid lines, plus the spacing between items.
 */
fun averageLineMainAxisSize(layoutInfo: LazyGridLayoutInfo): Int {
    val isVertical = layoutInfo.orientation == Orientation.Vertical
    val visibleItems = layoutInfo.visibleItemsInfo
    // An empty visible list returns 0, before the division at the end is reached.
    if (visibleItems.isEmpty()) {
        return 0
    }
    var index = 0
    var totalLinesSize = 0
    var linesCount = 0
    while (index < visibleItems.size) {
        val line = lineOf(isVertical, layoutInfo, index)
        // An item whose line is -1 is skipped without starting a line, so it adds nothing to the
        // total or the count.
        if (line == -1) {
            index++
            continue
        }
        var lineSize = 0
        // Only consecutive items with the same line form one run, and the run's size is its
        // largest height, or width in a horizontal grid.
        while (index < visibleItems.size && lineOf(isVertical, layoutInfo, index) == line) {
            lineSize = max(
                lineSize,
                if (isVertical) visibleItems[index].size.height else visibleItems[index].size.width
            )
            index++
        }
        totalLinesSize += lineSize
        linesCount++
    }
    // The division is integer division. For example, rows of 100 and 121 with spacing 8 give 221 /
    // 2 + 8 = 118.
    return totalLinesSize / linesCount + layoutInfo.mainAxisItemSpacing
}

/**
 * Row of the visible item in a vertical grid, its column otherwise.
 */
fun lineOf(isVertical: Boolean, layoutInfo: LazyGridLayoutInfo, index: Int): Int {
    if (isVertical) {
        return layoutInfo.visibleItemsInfo[index].row
    }
    return layoutInfo.visibleItemsInfo[index].column
}
