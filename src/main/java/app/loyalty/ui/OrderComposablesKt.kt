/*
 * Renders order-detail pieces with Jetpack Compose and builds a plain-text recap message for an
 * order. OrderDetailsContent walks each order item and its sub-items, then stacks subtotal,
 * delivery fees, donation, total and receipt blocks according to the order's fields.
 * buildRecapText is not composable: it reads strings through appContext() and picks exactly one
 * message by testing cancellation, error and status in a fixed order. The LazyListScope extensions
 * add a list item only when the order meets their condition, so a screen can call them
 * unconditionally while building its list.
 */
@file:JvmName("OrderComposablesKt")

package app.loyalty.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.SpannedString
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.order.model.CancellationReasonKey
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.order.model.OrderItem
import fr.rallelix.mcdplus.domain.order.model.OrderStatus
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import app.checkout.DeliveryFeesRow
import app.checkout.DeliveryFeesWithDetails
import app.checkout.DonationAmountRow
import app.checkout.InfoCard
import app.checkout.TotalTtcRow
import app.ui2.formatExcludedIngredients
import app.common.dalleBexLabel
import app.core.appContext
import app.design.CompactButton
import app.ui.components.PrimaryButton
import app.design.SecondaryButton
import app.design.SectionDivider
import app.loyalty2.LoyaltyViewModel2
import app.message.MessageCard
import app.order.OrderRecapStringer
import app.order.OrderState
import app.order.OrderSummary
import app.price.LabeledPriceRow
import app.price.PriceText
import app.restaurant.AddressText
import app.theme.Dimens

/**
 * Wraps the given text in a CompactButton with xxxlarge padding on both sides and small padding
 * above and below; the label is shown exactly as passed.
 */
@Composable
fun showTextButton(text: String, onClick: () -> Unit){
    CompactButton(
        contentPadding = PaddingValues(
            start = dimensionResource(R.dimen.xxxlarge),
            top = dimensionResource(R.dimen.small),
            end = dimensionResource(R.dimen.xxxlarge),
            bottom = dimensionResource(R.dimen.small)
        ),
        onClick = onClick
    ) {
        Text(text)
    }
}

/**
 * SecondaryButton takes an inverted flag, so enabled is negated here: passing false greys the
 * button out and true makes it clickable.
 */
@Composable
fun CancelOrderButton(enabled: Boolean, onCancelOrder: () -> Unit) {
    SecondaryButton(
        text = stringResource(R.string.cancel_order),
        modifier = Modifier.fillMaxWidth(),
        isDisabled = !enabled,
        onClick = onCancelOrder
    )
}

/**
 * Shows a message card only for non-free orders that are cancelled, in error or EXPIRED; every
 * other order emits nothing, not even the spacer, because message stays null.
 */
@Composable
fun OrderRecapMessage(order: Order, orderRecapStringer: OrderRecapStringer) {
    val context = LocalContext.current
    var message: String? = null
    if (!order.isFree()) {
        if (order.isCancelled) {
            val builder = StringBuilder()
            // A customer-caused cancellation gets the debited notice instead of refund details; a
            // missing delivery info, reason or key makes the comparison with true fail, so those
            // cancellations fall through to the refund text.
            if (order.deliveryInfo?.cancellationReason?.reasonKey?.isCustomerReason() == true) {
                builder.append(context.getString(R.string.order_recap_has_been_debited))
            } else {
                orderRecapStringer.appendRefundInfo(context, builder)
            }
            message = builder.toString()
        } else if (order.isInError || order.status == OrderStatus.EXPIRED) {
            val builder = StringBuilder()
            orderRecapStringer.appendRefundInfo(context, builder)
            message = builder.toString()
        }
    }
    message?.let { msg ->
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.normal)))
        MessageCard(text = msg)
    }
}

/**
 * Null and empty exclusion lists both render nothing, since takeIf turns an empty list into null.
 * The default maxLines of Int.MAX_VALUE means no line limit, and showSpacer adds a thin gap above
 * the text. A small spacer always follows the text when it is shown.
 */
@Composable
fun ExcludedIngredients(
    item: OrderItem,
    maxLines: Int = Int.MAX_VALUE,
    showSpacer: Boolean = false
) {
    val context = LocalContext.current
    val excludedIngredients = item.excludedIngredients
        ?.takeIf { it.isNotEmpty() }
    excludedIngredients?.let { excludedItems ->
        if (showSpacer) Spacer(modifier = Modifier.height(dimensionResource(R.dimen.thin)))
        val text = formatExcludedIngredients(context, excludedItems)
        Text(
            text = text,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            style = MaterialTheme.typography.bodySmall
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.small)))
    }
}

/**
 * Top-level item row: the label column takes the remaining width through weight(1f), so the price
 * or free label keeps its natural size at the right edge.
 */
@Composable
fun OrderItemRow(item: OrderItem) {
    Row(
        modifier = Modifier.padding(top = dimensionResource(R.dimen.normal)),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Column(modifier = Modifier.weight(1f)) {
            ItemQuantityLabel(item, MaterialTheme.typography.titleMedium)
            ExcludedIngredients(item, maxLines = 1)
        }
        // Items tied to a reward show the free label instead of a price.
        if (item.rewardRef != null) {
            Text(stringResource(R.string.free), style = MaterialTheme.typography.bodyLarge)
        } else {
            // The price is truncated to Int and divided by 100.0, so a stored 1250 displays as
            // 12.5.
            PriceText(item.price.toInt() / 100.0, style = MaterialTheme.typography.bodyLarge)
        }
    }
}

@Composable
fun SubItemRow(item: OrderItem) {
    // Menu-type sub-items render nothing. Other sub-items show their label and the full exclusion
    // text with a thin spacer, unlike top-level rows, which cap the exclusions at one line.
    if (!item.isMenu()) {
        Column( modifier = Modifier
            .padding(top = dimensionResource(R.dimen.thin))){
            ItemQuantityLabel(item, MaterialTheme.typography.bodyLarge)
            ExcludedIngredients(item, showSpacer = true)
        }
    }
}

/**
 * Thanks block shown under the total: a divider, a centered illustration carrying the test tag
 * donation_thanks_image, then centered grey text.
 */
@Composable
fun DonationThanks() {
    Column(
        modifier = Modifier.padding(vertical = dimensionResource(R.dimen.normal))
    ) {
        SectionDivider()
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.normal)))
        Image(
            painter = painterResource(id = R.drawable.ic_ronald_mcdonald_foundation_large),
            contentDescription = stringResource(R.string.ronald_mcdonald_foundation),
            modifier = Modifier
                .width(Dimens.illustrationWidth)
                .align(Alignment.CenterHorizontally)
                .testTag("donation_thanks_image")
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.xnormal)))
        Text(stringResource(R.string.donation_thanks),
            color = colorResource(R.color.textGray),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleSmall)
    }
}

@Composable
fun ItemsAndDonation(
    itemsAmount: Double?,
    donationAmount: Double,
) {
    // Renders nothing unless the donation is strictly positive, so zero or negative amounts hide
    // both the subtotal and the donation row. A null itemsAmount is shown as 0.0.
    if (donationAmount > 0) {
        Column(
            modifier = Modifier.padding(top = dimensionResource(R.dimen.normal))
        ) {
            LabeledPriceRow(
                itemsAmount ?: 0.0,
                stringResource(R.string.sub_total),
                MaterialTheme.typography.bodyLarge
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.small)))
            DonationAmountRow(donationAmount)
        }
    }
}

/**
 * Unlike ItemsAndDonation, this subtotal is drawn unconditionally, preceded by a divider; a null
 * amount is shown as 0.0.
 */
@Composable
fun SubTotal(
    itemsAmount: Double?
) {
    Column(
        modifier = Modifier.padding(top = dimensionResource(R.dimen.normal))
    ) {
        SectionDivider()
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.normal)))
        LabeledPriceRow(
            itemsAmount ?: 0.0,
            stringResource(R.string.sub_total),
            MaterialTheme.typography.bodyLarge
        )
    }
}

@Composable
fun OrderDetailsContent(
    order: Order,
    onReceiptClick: () -> Unit,
    onDeliveryClick: () -> Unit,
) {
    Column {
        order.items.forEach { item: OrderItem ->
            OrderItemRow( item)
            // Each sub-item is listed after its own nested items
            val subItems = (item.items ?: emptyList()).flatMap { sub ->
                (sub.items ?: emptyList()) + listOf(sub)
            }
            subItems.forEach { sub ->
                SubItemRow(sub)
            }
        }
        // Only delivery orders get the subtotal-plus-fees block; the fees composable receives
        // onDeliveryClick so it can react to taps.
        if (order.dalleBex == DalleBex.DELIVERY) {
            SubTotal(order.itemsAmount)
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.normal)))
            DeliveryFeesWithDetails(
                order.deliveryServiceFee,
                order.deliveryPrice,
                onDeliveryClick
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.normal)))
        }

        // ItemsAndDonation draws nothing without a donation, so in most cases this line adds only
        // the spacer after it.
        ItemsAndDonation(order.itemsAmount ?: 0.0, order.donationAmount)
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.normal)))

        TotalTtcRow(order.total)
        // Uses the same strictly-positive test as ItemsAndDonation, so the thanks block appears
        // exactly when a donation row was drawn.
        if (order.donationAmount > 0) {
            DonationThanks()
        }
        // The receipt prompt is shown only when the order reports a receipt as available; the
        // click is forwarded unchanged.
        if (order.isReceiptAvailable()) {
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.normal)))
            ReceiptEmailButton(onClick = { onReceiptClick() })
        }
    }
}

@Composable
fun OrderActions(
    orderState: OrderState,
    onCancel: () -> Unit,
    onReorder: () -> Unit = {},
) {
    // Elevated surface around the action buttons; onReorder defaults to a no-op, so callers
    // without reordering can omit it.
    Surface(shadowElevation = Dimens.elevation) {
        OrderActionsContent(orderState, onCancel, onReorder)
    }
}

@Composable
fun RestaurantHeader(orderState: OrderState) {
    // Restaurant name, address and order number sit in a weighted column next to a pin icon. Both
    // are vertically centered, and the icon has a null contentDescription, so accessibility
    // services skip it.
    Row(
        Modifier
            .padding(top = dimensionResource(R.dimen.xxnormal)),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Column(
            Modifier
                .weight(1f)
                .align(Alignment.CenterVertically)
        ) {
            Text(orderState.restaurant.name, style = MaterialTheme.typography.titleMedium)
            // A missing address is passed as an empty string rather than skipping AddressText.
            AddressText(orderState.restaurant.address ?: "", style = MaterialTheme.typography.bodyLarge)
            OrderNumber(orderState.order)
        }

        Image(
            painter = painterResource(R.drawable.ic_pin),
            contentDescription = null,
            modifier = Modifier
                .size(Dimens.iconSize)
                .align(Alignment.CenterVertically)
        )
    }
}

@Composable
fun OrderSummaryCard(summary: OrderSummary) {
    // Card with the shared elevation around the summary content.
    Card(
        elevation = CardDefaults.cardElevation(defaultElevation = Dimens.elevation)
    ) {
        OrderSummaryContent(summary)
    }
}

@Composable
fun OrderNumber(order: Order) {
    val orderNumber = order.orderNumber ?: ""
    // The security key is shown only for orders whose dalleBex is not DELIVERY. Delivery orders
    // and missing keys pass an empty string, so the format string still receives both arguments.
    val securityKey = if (order.dalleBex != DalleBex.DELIVERY) {
        order.securityKey ?: ""
    } else ""
    Text(
        text = stringResource(R.string.order_number_detail, orderNumber, securityKey),
        style = MaterialTheme.typography.bodyLarge
    )
}

@Composable
fun TipCard(text: String, textRes: Int) {
    InfoCard {
        // textRes must be a format string that takes text as its argument, because stringResource
        // substitutes text into it.
        Text(stringResource(textRes, text))
    }
}

@Composable
fun ItemQuantityLabel(
    item: OrderItem,
    style: TextStyle,
) {
    val quantity = item.quantity
    val label = item.label

    // A quantity above 1 is prefixed, as in 3x Burger; a quantity of 1 or less shows the label
    // alone. The text is limited to two lines with an ellipsis.
    val text = if (quantity > 1) {
        "${quantity}x $label"
    } else {
        label
    }

    Text(
        text = text,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = style
    )
}

@Composable
fun ReorderButton(onClick: () -> Unit, enabled: Boolean) {
    // Full-width primary button; enabled is passed straight through, unlike CancelOrderButton.
    PrimaryButton(
        text = stringResource(R.string.reorder),
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
        onClick = onClick,
    )
}

@Composable
fun ReceiptEmailButton(onClick: () -> Unit) {
    // Message card that asks about the e-mail receipt, with SendReceiptAction as its action; the
    // same onClick reaches the action.
    MessageCard(
        text = stringResource(R.string.receipt_sent_by_email_question),
        modifier = Modifier.fillMaxWidth(),
        action = { SendReceiptAction(onClick = onClick) }
    )
}

@Composable
fun OrderRecapSection(viewModel: LoyaltyViewModel2) {
    // Elevated surface around the loyalty card driven by the given view model.
    Surface(shadowElevation = Dimens.elevation) {
        LoyaltyCard(
            viewModel = viewModel,
        )
    }
}

fun buildRecapText(
    orderState: OrderState,
    orderRecapStringer: OrderRecapStringer,
): String {
    val pod = orderState.pod
    val restaurant = orderState.restaurant
    val order = orderState.order

    // Branches are tested in this order: cancelled, in error, EXPIRED, FINISHED, PAID or
    // RETRIEVED, non-delivery injected, and then everything else. The first match wins, so a
    // cancelled order that is also in error gets the cancellation text.
    val recap: CharSequence = if (order.isCancelled) {
        val context: Context = appContext()
        val stringBuilder = StringBuilder()
        stringBuilder.append(orderRecapStringer.getCancelledMessage(context, order, restaurant))

        // Known reason keys append the described reason after a colon and two newlines, wrapped in
        // double asterisks, for example the cancelled message followed by a colon, a blank line
        // and the reason in asterisks. Unmapped keys and a missing reason just end the sentence
        // with a period.
        val cancellationReason = order.deliveryInfo?.cancellationReason
        if (cancellationReason != null) {
            val stringRes: Int? = when (cancellationReason.reasonKey) {
                CancellationReasonKey.ADDRESS_ERROR -> R.string.delivery_order_cancellation_reason_address_error
                CancellationReasonKey.CUSTOMER_UNREACHABLE -> R.string.delivery_order_cancellation_reason_customer_unreachable
                CancellationReasonKey.PACKAGE_NOT_READY -> R.string.delivery_order_cancellation_reason_package_not_ready
                CancellationReasonKey.COURIER_ISSUE -> R.string.delivery_order_cancellation_reason_courier_issue
                CancellationReasonKey.NO_SUPPLY -> R.string.delivery_order_cancellation_reason_no_supply
                CancellationReasonKey.NO_SECURE_LOCATION_TO_DROP_OFF -> R.string.delivery_order_cancellation_reason_no_secure_location_to_drop_off
                CancellationReasonKey.CUSTOMER_REJECTED_ORDER -> R.string.delivery_order_cancellation_reason_customer_rejected_order
                CancellationReasonKey.TOO_FAR_AWAY -> R.string.delivery_order_cancellation_reason_too_far_away
                CancellationReasonKey.SCHOOL_DELIVERY_CANCEL -> R.string.delivery_order_cancellation_reason_school_delivery_cancel
                CancellationReasonKey.CANNOT_ACCESS_CUSTOMER_LOCATION -> R.string.delivery_order_cancellation_reason_cannot_access_customer_location
                CancellationReasonKey.RUSH_RECIPIENT_INTOXICATED -> R.string.delivery_order_cancellation_reason_rush_recipient_intoxicated
                CancellationReasonKey.RUSH_RECIPIENT_AGE -> R.string.delivery_order_cancellation_reason_rush_recipient_age
                CancellationReasonKey.PIN_MATCH_ISSUE -> R.string.delivery_order_cancellation_reason_pin_match_issue
                CancellationReasonKey.RESTAURANT_CLOSED -> R.string.delivery_order_cancellation_reason_restaurant_closed
                else -> null
            }
            if (stringRes != null) {
                val description = context.resources.getString(stringRes)
                stringBuilder.append(" : \n\n**$description**")
            } else {
                stringBuilder.append(".")
            }
        } else {
            stringBuilder.append(".")
        }
        stringBuilder.toString()
    } else if (order.isInError) {
        val context = appContext()
        // The order date is formatted in the medium localized style with the French locale; a
        // missing date becomes an empty string inside the message.
        val orderedDate = order.orderedDate?.let {
            DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(Locale.FRANCE).format(it)
        } ?: ""
        // The restaurant name fills two of the five format arguments, in the third and fifth
        // positions.
        context.resources.getString(
            R.string.order_recap_error_message,
            order.orderNumber,
            orderedDate,
            restaurant.name,
            dalleBexLabel(order.dalleBex, context),
            restaurant.name
        )
    } else if (order.status == OrderStatus.EXPIRED) {
        orderRecapStringer.getExpiredMessage(appContext(), order, restaurant)
    } else if (order.status == OrderStatus.FINISHED) {
        val context = appContext()
        val orderedDate = order.orderedDate?.let {
            DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(Locale.FRANCE).format(it)
        } ?: ""
        context.resources.getString(
            R.string.order_recap_finished_message,
            order.orderNumber,
            orderedDate,
            restaurant.name,
            if (order.isSAT) {
                context.resources.getString(R.string.sat_title)
            } else {
                dalleBexLabel(order.dalleBex, context)
            }
        )
    } else if (order.status in listOf(OrderStatus.PAID, OrderStatus.RETRIEVED)) {
        // PAID and RETRIEVED share the paid message, which the stringer builds from dalleBex, the
        // pod and the preparation status.
        orderRecapStringer.getPaidMessage(appContext(), order.dalleBex, pod, order.preparationStatus)
    } else if (!order.isDelivery && order.isInjected) {
        val context = appContext()
        val maximalDateOfRetrieve = order.maximalDateOfRetrieve
        // Without a maximal retrieve date the recap is empty. A non-SAT pod adds its collect label
        // to the hour and minute, and otherwise only the hour and minute are given.
        if (maximalDateOfRetrieve == null) {
            ""
        } else if (pod != null && !pod.isSAT()) {
            context.resources.getString(
                R.string.order_authorized_injected_message_pod,
                maximalDateOfRetrieve.hour,
                maximalDateOfRetrieve.minute,
                pod.collectLabel
            )
        } else {
            context.resources.getString(
                R.string.order_authorized_injected_message,
                maximalDateOfRetrieve.hour,
                maximalDateOfRetrieve.minute
            )
        }
    } else {
        // Fallback message built in three parts: the validate text, then either a newline plus the
        // retrieve-time text and a space, or a period and a space when there is no time, and
        // finally the collect text.
        val context = appContext()
        val maximalDateOfRetrieve = order.maximalDateOfRetrieve
        val builder = SpannableStringBuilder()
        val validateMessage = context.resources.getString(
            R.string.order_recap_validate_message_take_in_or_take_away,
            dalleBexLabel(order.dalleBex, context),
            restaurant.name
        )
        val retrieveDateMessage = maximalDateOfRetrieve?.let {
            context.resources.getString(
                R.string.order_recap_validate_retrieve_date_max_message,
                it.hour,
                it.minute
            )
        }
        // With no pod, the generic collect text is used. A pod without a retrieve time uses the
        // pod wording without a date; a SAT pod with a time gets the SAT text; any other pod gets
        // its collect label.
        val collectMessage = if (pod != null) {
            if (retrieveDateMessage == null) {
                context.resources.getString(
                    R.string.order_recap_validate_without_retrieve_date_order_to_pod,
                    pod.collectLabel
                )
            } else if (pod.isSAT()) {
                context.resources.getString(R.string.order_recap_validate_retrieve_order_sat)
            } else {
                context.resources.getString(
                    R.string.order_recap_validate_retrieve_order_to_pod,
                    pod.collectLabel
                )
            }
        } else {
            context.resources.getString(R.string.order_recap_collect_it)
        }
        builder.append(validateMessage)
        if (retrieveDateMessage != null) {
            builder.append("\n$retrieveDateMessage ")
        } else {
            builder.append(". ")
        }
        builder.append(collectMessage)
        SpannedString(builder)
    }

    // Every branch ends as a CharSequence, and it is flattened to a plain String here.
    return recap.toString()
}

fun LazyListScope.addTipItem(order: Order) {
    // Only PAID and AUTHORIZED orders add a tip item, each with its own text; any other status
    // adds nothing to the list.
    val textId = when (order.status) {
        OrderStatus.PAID -> R.string.order_paid_tip_text
        OrderStatus.AUTHORIZED -> R.string.order_payment_authorized_tip_text
        else -> null
    }
    textId?.let {
        item { OrderTip(textId = it, order = order) }
    }
}

fun LazyListScope.addRestaurantDescription(orderState: OrderState) {
    val description: String? = orderState.pod?.restaurantDescription
    // The description item is added only when the pod supplies non-empty text and the order is
    // active; a null pod counts as empty.
    if (!description.isNullOrEmpty() && orderState.order.isActive()) {
        item { Text(description) }
    }
}

fun LazyListScope.addRewardsWarning(order: Order) {
    // The rewards refund notice is added only for orders with rewards that ended in error or were
    // cancelled.
    if (order.hasRewards && (order.isInError || order.isCancelled)) {
        item { RewardsRefundNotice() }
    }
}

/**
 * Both arguments are resource ids: titleRes supplies the text and marginRes the top padding of the
 * title.
 */
fun LazyListScope.addTitleItem(
    titleRes: Int,
    marginRes: Int
) {
    item {
        Text(
            text = stringResource(titleRes),
            modifier = Modifier.padding(top = dimensionResource(marginRes))
        )
    }
}
