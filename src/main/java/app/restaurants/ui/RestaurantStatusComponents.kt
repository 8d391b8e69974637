/*
 * Draws a restaurant's status as a row: a leading indicator, a gap that depends on the status,
 * then the status label. Most branches are chosen from the ordinal of the Status enum. Ordinal 0
 * defers to the open flag to show open or closed, and any ordinal above 3 falls back to the closed
 * dot and text. RestaurantStatusRow only forwards to RestaurantStatus, and isDarkModeOn only
 * switches the text style.
 */
package app.restaurants.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.md.mcdonalds.gomcdo.R
import components.DimenGap
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import theme.statusIndicatorSize

@Composable
private fun OpenClosedIndicator(open: Boolean) {
    // A circular dot, green when open and red otherwise. The test tag embeds the flag, for example
    // openClosedRestaurantStatusIndicator:true, so UI tests can tell the two states apart.
    Box(
        Modifier
            .size(statusIndicatorSize)
            .clip(CircleShape)
            .background(
                if (open) colorResource(R.color.dotGreen) else colorResource(R.color.dotRed)
            )
            .testTag("openClosedRestaurantStatusIndicator:$open")
    )
}

@Composable
fun RestaurantStatusRow(open: Boolean, status: Restaurant.Status, isDarkModeOn: Boolean) {
    RestaurantStatus(open, status, isDarkModeOn)
}

@Composable
fun RestaurantStatus(open: Boolean, status: Restaurant.Status, isDarkModeOn: Boolean) {
    // Status ordinals 1 to 3: opening soon, closed temporarily, closed definitely
    val verticalPadding = when (status.ordinal) {
        1, 2, 3 -> dimensionResource(R.dimen.small)
        else -> 0.dp
    }
    // The small vertical padding applies only to ordinals 1 to 3, which draw an image instead of
    // the dot. Ordinal 0 and any higher ordinal keep the row unpadded.
    Row(Modifier.padding(vertical = verticalPadding), verticalAlignment = Alignment.CenterVertically) {
        StatusIndicator(status, open)
        StatusSpacer(status)
        val textStyle = if (isDarkModeOn) MaterialTheme.typography.bodyLarge else MaterialTheme.typography.titleSmall
        val statusText = when (status.ordinal) {
            1 -> stringResource(R.string.open_soon)
            2 -> stringResource(R.string.closed_temporarily)
            3 -> stringResource(R.string.closed_definitely)
            0 -> if (open) stringResource(R.string.open) else stringResource(R.string.closed)
            else -> stringResource(R.string.closed)
        }
        // Only ordinal 3 overrides the colour, using the error red. Every other status keeps
        // textStyle.color, which is whatever colour the chosen typography style carries.
        val textColor =
            if (status.ordinal == 3) colorResource(R.color.red_error) else textStyle.color

        Text(statusText, color = textColor, style = textStyle)
    }
}

@Composable
private fun StatusIndicator(status: Restaurant.Status, open: Boolean) {
    when (status.ordinal) {
        1 -> Image(
            painterResource(R.drawable.ic_clock_soon),
            contentDescription = null,
            modifier = Modifier.testTag("openSoonRestaurantStatusIndicator")
        )
        2 -> Image(
            painterResource(R.drawable.ic_work_in_progress),
            contentDescription = null,
            modifier = Modifier.testTag("closedTemporarilyRestaurantStatusIndicator")
        )
        3 -> Image(
            painterResource(R.drawable.ic_important),
            contentDescription = null,
            modifier = Modifier.testTag("closedDefinitelyRestaurantStatusIndicator")
        )
        0 -> OpenClosedIndicator(open)
        else -> OpenClosedIndicator(open = false)
    }
}

@Composable
private fun StatusSpacer(status: Restaurant.Status) {
    // Unlike the other branches, this one matches enum constants rather than ordinals. OPEN and
    // CLOSED get the thin gap, and every other status, including any added later, gets the small
    // one.
    when (status) {
        Restaurant.Status.OPEN, Restaurant.Status.CLOSED -> DimenGap(R.dimen.thin)
        else -> DimenGap(R.dimen.small)
    }
}
