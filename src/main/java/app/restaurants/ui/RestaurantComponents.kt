/*
 * Provides building blocks for restaurant rows: an address with an optional distance, a name with
 * an optional favourite star, and several two-button rows. Each button variant only chooses string
 * resources and callbacks, and all of them end in labelledActionWithInfo. That function lays out
 * one action button and one secondary button at equal width.
 */
package app.restaurants.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import app.restaurants2.NumberFormatter
import app.richtext.styledTextWithIcon
import app.theme.SizeTokens
import app.ui.components.ActionTextButton
import app.ui.components.showTextButton
import app.ui3.DimenSpacer

import com.md.mcdonalds.gomcdo.R

import kotlin.math.roundToInt

/**
 * Draws nothing at all when the address is empty, whatever the distance.
 */
@Composable
fun addressAndDistance(
    address: String,
    distance: Double = 0.0,
    style: TextStyle = MaterialTheme.typography.body2
) {
    if (address.isNotEmpty()) {
        // Distances of 1000 m and more are shown in kilometres, non-positive rounded distances are hidden.
        val distanceText = if (distance >= 1000) {
            // For example, 1500 becomes the formatted 1.5 followed by " km".
            NumberFormatter.decimalFormat.format(distance / 1000) + " km"
        } else if (distance.roundToInt() <= 0) {
            ""
        } else {
            "${distance.roundToInt()} m"
        }
        // For example, 999.6 is below 1000 but rounds to 1000, so it shows "1000 m". A value of
        // 0.4 rounds to 0 and shows the address alone, as does the default 0.0 or any negative
        // distance.
        val text = if (distanceText.isNotEmpty()) {
            stringResource(R.string.restaurant_address_and_distance, address, distanceText)
        } else {
            address
        }
        Text(
            text = text,
            color = colorResource(R.color.textGray),
            style = style
        )
    }
}

// Main action button and secondary button side by side, sharing the row width.
@Composable
fun labelledActionWithInfo(
    label: Int, actionLabel: Int, buttonEnabled: Boolean,
    infoButtonFocus: Boolean = false, action: () -> Unit, displayInfo: () -> Unit
) {
    Row(modifier = Modifier.fillMaxWidth()) {
        // Only this first button gets the enabled flag and the focus flag. The secondary button
        // keeps its own defaults.
        showTextButton(
            text = stringResource(label), modifier = Modifier.weight(1f),
            enabled = buttonEnabled, focused = infoButtonFocus,
            height = SizeTokens.BUTTON_DEFAULT_HEIGHT, contentPadding = PaddingValues(), onClick = action
        )

        // Both buttons carry weight 1f, so they split the width left after this spacer equally.
        DimenSpacer(R.dimen.small)

        ActionTextButton(
            text = stringResource(actionLabel), modifier = Modifier.weight(1f),
            secondary = true,
            height = SizeTokens.BUTTON_DEFAULT_HEIGHT, contentPadding = PaddingValues(), onClick = displayInfo
        )
    }
}

@Composable
fun moreInfoButton(
    label: Int, actionButtonEnabled: Boolean, infoButtonFocus: Boolean = false,
    action: () -> Unit, displayInfo: () -> Unit
) {
    // The secondary label is always the more-information string.
    labelledActionWithInfo(
        label, R.string.more_informations,
        actionButtonEnabled, infoButtonFocus, action, displayInfo
    )
}

@Composable
fun chooseButton(
    actionButtonEnabled: Boolean, onChoose: () -> Unit, onDisplayInfo: () -> Unit
) {
    // The choose button is never given focus.
    moreInfoButton(R.string.choose, actionButtonEnabled, false, onChoose, onDisplayInfo)
}

@Composable
fun goToButton(
    actionButtonEnabled: Boolean, action: () -> Unit, onGoTo: () -> Unit
) {
    // The first button shows the choose label and calls action. The secondary button shows the go
    // label and calls onGoTo.
    labelledActionWithInfo(
        R.string.choose, R.string.favorite_restaurant_go,
        actionButtonEnabled, false, action, onGoTo
    )
}

@Composable
fun restaurantNameWithStar(restaurantName: String, isFavorite: Boolean, style: TextStyle) {
    if (isFavorite) {
        // A favourite name gets a star icon, normal-sized with thin padding. Both branches cut the
        // name to two lines with an ellipsis.
        styledTextWithIcon(
            text = restaurantName, style = style,
            imageId = R.drawable.ic_star, imageDescription = null,
            imagePadding = dimensionResource(id = R.dimen.thin),
            imageSize = dimensionResource(id = R.dimen.normal),
            overflow = TextOverflow.Ellipsis, maxLines = 2
        )
    } else {
        Text(text = restaurantName, style = style, overflow = TextOverflow.Ellipsis, maxLines = 2)
    }
}

@Composable
fun orderButton(
    actionButtonEnabled: Boolean, infoButtonFocus: Boolean,
    onOrder: () -> Unit, onDisplayInfo: () -> Unit
) {
    // Unlike chooseButton, this passes the caller's focus flag through.
    moreInfoButton(R.string.order, actionButtonEnabled, infoButtonFocus, onOrder, onDisplayInfo)
}

@Composable
fun orderAndGoButton(
    actionButtonEnabled: Boolean, infoButtonFocus: Boolean,
    orderAction: () -> Unit, onGoTo: () -> Unit
) {
    // The order label goes on the first button and the go label on the secondary one.
    labelledActionWithInfo(
        R.string.order, R.string.favorite_restaurant_go,
        actionButtonEnabled, infoButtonFocus, orderAction, onGoTo
    )
}
