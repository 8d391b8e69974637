/*
 * Renders an order card in Compose: a row with the order number, its key and a status hint on the
 * left, and on the right a status icon, QR code or pin image depending on the order's state, plus
 * at most one action button. orderCard builds the row from orderRecapText and orderCardIcon;
 * orderCardButton picks which ZenvaVanActions callback to wire up; orderCardContent wraps the
 * card's content in an elevated Surface. The button, the icon and the hint text each branch on
 * isClickAndReadyParking, isGeofencing and geofencingStatus. A change to one of those branches
 * usually needs a matching change in the other two.
 */
@file:JvmName("ZenvaVanKt2")

package app.zenvavan

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.catalog.detail.OrderCardLambda
import app.loyalty.ui.StatusIcon
import app.loyalty.ui.StatusIconDefaults
import app.order.recap.OrderRecapText
import app.order.recap2.hasOrderStatusIcon
import app.order.recap2.isAwaitingPreparationLaunch
import app.theme.SizeTokens
import app.ui.components.showTextButton
import app.ui2.getOrderIcon
import app.ui2.OrderStatusHelpers
import app.ui3.DimenResources
import coil.compose.rememberAsyncImagePainter
import fr.rallelix.mcdplus.domain.order.model.GeofencingInjectionStatus
import fr.rallelix.mcdplus.domain.order.model.OrderCard
import fr.rallelix.mcdplus.domain.order.model.OrderStatus
import com.md.mcdonalds.gomcdo.R

/**
 * Shared 78 dp size: the QR code image is squared to it, and the pin or logo image takes it as its
 * height.
 */
internal val contentPadding: Dp = 78.dp

@Composable
private fun actionButton(textRes: Int, enabled: Boolean, onClick: () -> Unit) {
    showTextButton(
        text = stringResource(textRes),
        modifier = Modifier.fillMaxWidth().padding(bottom = dimensionResource(R.dimen.small)),
        enabled = enabled,
        onClick = onClick
    )
}

@Composable
fun orderCardButton(
    card: OrderCard,
    enabled: Boolean,
    actions: ZenvaVanActions
) {
    val order = card.order
    if (order.isClickAndReadyParking && !order.isGeofencing) {
        // remember keyed on card and actions keeps the same lambda across recompositions until
        // either of them changes, so the button does not receive a new onClick each time.
        val onClick = remember(card, actions) {
            { actions.onClickAndReadyParkingArrivalConfirmation(card) }
        }
        actionButton(R.string.confirm_your_arrival, enabled, onClick)
        return
    }
    // Geofenced click & ready parking orders need no button
    if (order.isClickAndReadyParking && order.isGeofencing) {
        return
    }
    if (order.geofencingStatus is GeofencingInjectionStatus.Unavailable) {
        val onClick = remember(card, actions) {
            { actions.onQRCodeClick(card) }
        }
        // The QR code button ignores the caller's enabled flag and is always clickable.
        actionButton(R.string.order_enlarge_qrcode, true, onClick)
        return
    }
    // A Pending status draws no button. Any other remaining status shows the launch-preparation
    // button, enabled only when the status is Available; the caller's enabled flag is not used
    // here.
    if (order.geofencingStatus != GeofencingInjectionStatus.Pending) {
        val enabled2 = order.geofencingStatus is GeofencingInjectionStatus.Available
        val onClick = remember(card, actions) {
            { actions.onGeofencingInjectClick(card) }
        }
        actionButton(R.string.order_recap_launch_prepare, enabled2, onClick)
    }
}

@Composable
private fun orderCardIcon(card: OrderCard) {
    if (card.order.geofencingStatus is GeofencingInjectionStatus.Unavailable &&
        !card.order.isClickAndReadyParking
    ) {
        Image(
            painter = rememberAsyncImagePainter(
                card.qrCode,
                painterResource(R.drawable.ic_qrcode),
                painterResource(R.drawable.ic_qrcode)
            ),
            contentDescription = null,
            modifier = Modifier.size(contentPadding),
            contentScale = ContentScale.FillWidth
        )
    } else {
        // Pending shows home_menu_logo; every other status, including Unavailable on a parking
        // order, shows the pin.
        val drawableRes = if (card.order.geofencingStatus is GeofencingInjectionStatus.Pending) {
            R.drawable.home_menu_logo
        } else {
            R.drawable.ic_pin
        }
        Image(
            painter = painterResource(drawableRes),
            contentDescription = null,
            modifier = Modifier.height(contentPadding),
            contentScale = ContentScale.FillHeight
        )
    }
}

@Composable
fun orderCardContent(
    card: OrderCard,
    actions: ZenvaVanActions,
    orderRecapStringer: OrderRecapText,
    enabled: Boolean
) {
    val order = card.order
    // SizeTokens.ELEVATION_LOW is a plain number that is converted to dp here.
    Surface(
        elevation = SizeTokens.ELEVATION_LOW.dp,
        // The card's column is this lambda's body: it is run here, with the content's composer.
        content = { 
            OrderCardLambda(order, card, orderRecapStringer, enabled, actions).invoke(currentComposer, 0)
         }
    )
}

@Composable
fun orderCard(card: OrderCard, orderRecapStringer: OrderRecapText) {
    val order = card.order
    Row(
        modifier = Modifier.fillMaxWidth(1.0f),
        verticalAlignment = Alignment.CenterVertically
    ) {
        orderRecapText(card, orderRecapStringer, Modifier.weight(1.0f, true))
        DimenResources.spacer(R.dimen.normal)
        // PAID and RETRIEVED orders, or any order for which hasOrderStatusIcon is true, get a
        // StatusIcon. Other PAYMENT_AUTHORIZED orders get the QR code or pin image, and any other
        // status shows nothing after the spacer.
        if (listOf(OrderStatus.PAID, OrderStatus.RETRIEVED).contains(order.status) ||
            order.hasOrderStatusIcon()
        ) {
            StatusIcon(order.getOrderIcon(), StatusIconDefaults)
        } else if (order.status == OrderStatus.PAYMENT_AUTHORIZED) {
            orderCardIcon(card)
        }
    }
}

@Composable
private fun orderRecapText(card: OrderCard, orderRecapStringer: OrderRecapText, modifier: Modifier) {
    val order = card.order
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Text styles as the order recap screen sets the same lines: the number with its key in
        // subtitle2, the status text in body2; the label above them is the smaller caption.
        Text(
            text = stringResource(R.string.order_number_label),
            style = MaterialTheme.typography.caption
        )
        // A null order number or security key becomes an empty string, so the format string still
        // receives both arguments.
        Text(
            text = stringResource(
                R.string.recap_order_number_key,
                order.orderNumber ?: "",
                order.securityKey ?: ""
            ),
            style = MaterialTheme.typography.subtitle2
        )
        DimenResources.spacer(R.dimen.small)
        val restaurant = card.restaurant
        val pod = card.pod

        // Orders waiting for their preparation to be launched show a pickup hint
        val string = if (order.isAwaitingPreparationLaunch()) {
            stringResource(
                id = when {
                    order.isClickAndReadyParking && order.isGeofencing -> {
                        R.string.click_and_collect_parking_collecting_step_1_text
                    }

                    order.isClickAndReadyParking && !order.isGeofencing -> {
                        R.string.click_and_collect_parking_collecting_step_1_title
                    }

                    order.geofencingStatus is GeofencingInjectionStatus.Unavailable -> {
                        R.string.order_launch_preparation
                    }

                    order.geofencingStatus is GeofencingInjectionStatus.Pending -> {
                        R.string.geofencing_already_injected_text
                    }

                    else -> R.string.order_launch_preparation_near_restaurant
                }
            )
        } else {
            // Otherwise the status text comes from OrderStatusHelpers, given the order, the recap
            // stringer and the card's restaurant and pod.
            OrderStatusHelpers.orderStatusText(
                order,
                orderRecapStringer,
                restaurant,
                pod,
            )
        }
        // minLines = 2 makes a one-line hint still take the height of two lines.
        Text(
            text = string,
            minLines = 2,
            style = MaterialTheme.typography.body2
        )
    }
}
