/*
 * Provides building blocks for the guest order screens. Two error layouts built on
 * showErrorContent differ in title, description, icon and action buttons. A register button sits
 * inside an elevated bar, and a LazyListScope helper inserts the claim points card as a list item.
 * Each composable only forwards its callbacks to buttons, and no state is kept here.
 */
package app.obdafen.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.order.model.ObdaFenClaimPoints
import app.theme.CornerShapes
import app.theme.SizeTokens
import app.ui.components.ElevatedBar

/** Displays an error message when the user is not allowed to access the guest order. */
@Composable
fun showForbiddenAccessError(
    onLogOut: () -> Unit,
    onContinue: () -> Unit,
    modifier: Modifier
) {
    // Offers two buttons that receive the style and modifier supplied by showErrorContent. The
    // first runs onLogOut under the login title, and the second runs onContinue.
    showErrorContent(
        title = R.string.guest_order_forbidden_access_title,
        description = R.string.guest_order_forbidden_access_description,
        icon = R.drawable.ic_bag_mcdo,
        modifier = modifier,
        actions = { buttonStyle, buttonModifier ->
            LaunchButton(
                buttonTitle = R.string.deeplink_login,
                onClick = onLogOut,
                style = buttonStyle,
                modifier = buttonModifier
            )
            SecondaryButton(
                buttonTitle = R.string.guest_order_error_positive_button_title,
                onClick = onContinue,
                style = buttonStyle,
                modifier = buttonModifier
            )
        }
    )
}

/** Displays the guest order error content. */
@Composable
fun showOrderErrorDialog(onContinue: () -> Unit, modifier: Modifier) {
    // Offers only the continue button, with the same title as the forbidden-access screen's second
    // button.
    showErrorContent(
        title = R.string.guest_order_error_title,
        description = R.string.guest_order_error_description,
        icon = R.drawable.ic_alert,
        modifier = modifier,
        actions = { buttonStyle, buttonModifier ->
            LaunchButton(
                buttonTitle = R.string.guest_order_error_positive_button_title,
                onClick = onContinue,
                style = buttonStyle,
                modifier = buttonModifier
            )
        }
    )
}

/** Displays the registration button. */
@Composable
fun showRegisterButton(onRegister: () -> Unit) {
    ElevatedBar(
        background = CornerShapes.CORNER_SHAPES.current.surface,
        elevation = SizeTokens.ELEVATION_MEDIUM
    ) {
        LaunchButton(
            buttonTitle = R.string.guest_order_register_button,
            onClick = { onRegister() }
        )
    }
}

fun LazyListScope.addClaimPointsItem(
    claimPoints: ObdaFenClaimPoints,
    onRegister: () -> Unit
) {
    // Adds exactly one item with no key, so the claim points card is identified by its position in
    // the list.
    item { showClaimPointsContent(claimPoints, onRegister) }
}
