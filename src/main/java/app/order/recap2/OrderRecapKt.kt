/*
 * Renders the order recap in Compose. renderOrderRecap lays out a full-width column: the number
 * section, then either a status message or a spacer plus footer card. The message shows only while
 * the status is neither RETRIEVED nor PAID and both isInjectedPaymentAuthorized and isFinished are
 * false; otherwise the footer shows. renderOrderNumber shows the label and formatted number for
 * active orders where isSAT is false or isNotInjectedPaymentAuthorized is false. It adds the recap
 * text for any status other than PAID or RETRIEVED.
 */
@file:JvmName("OrderRecapKt")

package app.order.recap2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.functions.ScreenLambda
import app.lambda.CardWithDivider
import app.lambda.LocalMaterialTheme
import app.loyalty.ui.OrderRecapMessage
import app.loyalty.ui.buildRecapText
import app.order.recap.Loaded
import app.order.recap.OrderRecapText
import app.richtext.spannedTextWithFallback
import app.theme.SizeTokens
import app.ui3.DimenResources
import app.ui3.formatString
import app.ui3.string
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.order.model.OrderStatus

const val recapSpacing: Float = 85.0f

@Composable
internal fun renderOrderRecap(orderState: Loaded, orderRecapStringer: OrderRecapText) {
    val orderFor0 = orderState.order

    Column(modifier = Modifier.fillMaxWidth(1.0f)) {
        renderOrderNumber(orderState, orderRecapStringer)

        // Example: a PAID order fails the first test and gets the footer, as does any order that
        // isFinished reports finished.
        if (!listOf(OrderStatus.RETRIEVED, OrderStatus.PAID).contains(orderFor0.status) && !isInjectedPaymentAuthorized(orderFor0) && !isFinished(
                orderFor0
            )
        ) {
            OrderRecapMessage(orderFor0, orderRecapStringer)
        } else {
            DimenResources.verticalSpace(R.dimen.normal)
            renderRecapFooter(orderState, orderRecapStringer)
        }
    }
}

@Composable
internal fun renderOrderNumber(orderState: Loaded, orderRecapStringer: OrderRecapText) {
    val orderFor1 = orderState.order

    if (orderFor1.isActive() && (!orderFor1.isSAT || !isNotInjectedPaymentAuthorized(orderFor1))) {
        val str = string(R.string.order_number_label)
        var textStyle = LocalMaterialTheme.current.label
        Text(text = str, style = textStyle)
        val orderNumber = orderFor1.orderNumber
        // A null number or security key becomes an empty string, so the format always receives two
        // arguments.
        val fmtArg0 = orderNumber ?: ""
        val securityKey = orderFor1.securityKey
        val fmtArg1 = securityKey ?: ""
        val fmtResolved = formatString(R.string.recap_order_number_key, fmtArg0, fmtArg1)
        textStyle = LocalMaterialTheme.current.headline
        Text(text = fmtResolved, style = textStyle)
    }

    // A RETRIEVED or PAID order skips the recap text here and, in renderOrderRecap, gets the
    // footer instead of the message.
    if (!listOf(OrderStatus.PAID, OrderStatus.RETRIEVED).contains(orderFor1.status)) {
        val recapText = buildRecapText(
            orderState,
            orderRecapStringer
        )
        val textStyle = LocalMaterialTheme.current.body
        spannedTextWithFallback(
            text = recapText,
            modifier = null,
            defaultTextColor = 0L,
            defaultLinkColor = 0L,
            composeColor = 0,
            textStyle = textStyle,
            onLinkClicked = null
        )
    }
}

@Composable
internal fun renderRecapFooter(orderState: Loaded, orderRecapStringer: OrderRecapText) {
    val orderFor2 = orderState.order
    // The footer body comes from ScreenLambda given the order, the stringer and the full state.
    CardWithDivider(
        cardContent = ScreenLambda(
            orderFor2,
            orderRecapStringer,
            orderState,
            5
        ), modifier = null, enableDimension = 0L, divider = SizeTokens.ELEVATION_MEDIUM
    )
}
