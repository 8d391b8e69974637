/*
 * Builds the Compose pieces of an order recap screen. These are cards showing the order number
 * with its security key, parking or table details, click-and-collect steps, a QR code prompt, and
 * a returnable-dishes section with a carousel of dish cards. Data flows from a Loaded state and
 * its Order down through the section composables. Flags on the state's pod decide whether parking
 * or table details appear, and the CollectingInfo subtype supplies their text. Callers pass click
 * handling in as lambdas. The dishes card is added to a lazy list only when resolveDishesStatus
 * yields a status, the order has dish items and its DalleBex is EAT_IN or SAT.
 */
package app.order.recap2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2
import app.order.recap.Loaded
import app.order.recap.OrderRecapText
import app.loyalty.ui.addTitleItem
import app.richtext.spannedTextWithFallback
import app.theme.SizeTokens
import app.ui.components.ActionButton
import app.ui.components.Divider
import app.ui.components.SecondaryButton
import app.ui.components.showTextButton
import coil.compose.rememberAsyncImagePainter
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.order.model.CollectingInfo
import fr.rallelix.mcdplus.domain.order.model.DishesItem
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.order.model.OrderPreparationStatus
import fr.rallelix.mcdplus.domain.order.model.OrderStatus
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex

// SizeTokens keeps its two-value sizes packed in a Long, two floats in dp.
private fun packedDpSize(packed: Long): DpSize = DpSize(unpackFloat1(packed).dp, unpackFloat2(packed).dp)

/**
 * Button content lambda; ClickAndCollectDetails hands it to its SecondaryButton, so that button's
 * body is a progress indicator.
 */
val loadingLambda: @Composable () -> Unit = { CircularProgressIndicator() }

/**
 * Also draws a progress indicator; LoadingPlaceholder uses it as the body of its disabled button.
 */
val errorLambda: @Composable () -> Unit = { CircularProgressIndicator() }

/**
 * A content lambda that emits only a vertical gap of the normal dimension.
 */
val contentLambda: @Composable () -> Unit = { Spacer(modifier = Modifier.height(dimensionResource(R.dimen.normal))) }

/**
 * Keeps a full-width button's footprint while showing a spinner: enabled is false, so the empty
 * onClick cannot fire, and the disabled background is set to the gray resource instead of the
 * theme default.
 */
@Composable
fun LoadingPlaceholder() {
    ActionButton(
        onClick = {},
        modifier = Modifier.fillMaxWidth(),
        enabled = false,
        colors = ButtonDefaults.buttonColors(disabledBackgroundColor = colorResource(R.color.backgroundGray)),
        content = errorLambda,
    )
}

/**
 * Emits nothing at all, not even the divider or spacers, unless the state has a pod whose
 * isClickAndReadyParking is true.
 */
@Composable
fun ParkingDetails(
    orderState: Loaded,
    orderRecapStringer: OrderRecapText,
) {
    val context = LocalContext.current
    val pod = orderState.pod
    if (pod != null && pod.isClickAndReadyParking) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.normal)))
            Divider()
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.normal)))
            // The lines are built with ** around values so spannedTextWithFallback renders them as
            // styled text. If collectingInfo is not ParkingInfo, the string stays empty and only
            // the divider and gaps show.
            val collectingInfo = orderState.order.collectingInfo
            val details =
                buildString {
                    if (collectingInfo is CollectingInfo.ParkingInfo) {
                        // A null parking space drops this whole line, including its newline, so
                        // the vehicle line comes first.
                        collectingInfo.parkingSpace?.let {
                            // The literal "NO_PLACE" is replaced by the localized unavailable
                            // text. Any other value is shown as is, so space "12" yields the
                            // label, " : **12**" and a newline.
                            append(context.getString(R.string.parking_space_number) + " : **${if (it == "NO_PLACE") context.getString(R.string.unavailable) else it}**\n")
                        }
                        // Always appended for ParkingInfo and has no trailing newline, so it
                        // closes the text.
                        append(context.getString(R.string.your_vehicle) + " : **${collectingInfo.parkingVehicle.details}**")
                    }
                }
            spannedTextWithFallback(
                text = details,
                textStyle = MaterialTheme.typography.body2,
            )
        }
    }
}

/**
 * Stacks the order header, the first collecting step with its button and the QR prompt in one
 * full-width card. onRateOrderClick is wired to the collecting-step button and onQuestionClick to
 * the QR zoom button.
 */
@Composable
fun ActionsSection(
    orderState: Loaded,
    onRateOrderClick: () -> Unit,
    onQuestionClick: () -> Unit,
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        elevation = SizeTokens.SPACING_M.dp,
    ) {
        Column(modifier = Modifier.padding(dimensionResource(R.dimen.normal))) {
            SecurityKeySection(order = orderState.order)
            ClickAndCollectDetails(onClick = onRateOrderClick)
            QrCodeSection(onZoomClick = onQuestionClick)
        }
    }
}

/**
 * While isConfirmingArrival is true, the spinner placeholder replaces the button. Once
 * isArrivalConfirmed is true, the button stays visible but disabled, so it cannot be pressed
 * again. The spacers sit outside the branch, so spacing is the same in both states.
 */
@Composable
fun ArrivalConfirmation(
    isConfirmingArrival: Boolean,
    isArrivalConfirmed: Boolean,
    onClick: () -> Unit,
) {
    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.normal)))
    if (isConfirmingArrival) {
        LoadingPlaceholder()
    } else {
        showTextButton(
            text = stringResource(R.string.confirm_your_arrival),
            modifier = Modifier.fillMaxWidth(),
            enabled = !isArrivalConfirmed,
            onClick = onClick,
        )
    }
    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.small)))
}

@Composable
fun DishesSection(
    status: DishesStatus,
    dishesItems: List<DishesItem>,
    onClick: () -> Unit,
) {
    // The card is padded only vertically so the carousel can run to the card's edges; the status
    // text and QR block get horizontal padding of their own.
    Card(
        elevation = SizeTokens.SPACING_M.dp,
    ) {
        Column(modifier = Modifier.padding(vertical = dimensionResource(R.dimen.normal))) {
            DishesStatusSection(
                status = status,
                dishesItems = dishesItems,
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.normal)),
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.normal)))
            DishesCarousel(dishes = dishesItems)
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.normal)))
            Column(modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.normal))) {
                QrCodeSection(onZoomClick = onClick)
            }
        }
    }
}

/**
 * The caller's modifier comes first in the chain, so DishCard's padding lies outside the thin
 * rounded border rather than inside it.
 */
@Composable
fun DishItemRow(
    item: DishesItem,
    modifier: Modifier,
) {
    val borderStroke = BorderStroke(SizeTokens.STROKE_THIN.dp, colorResource(R.color.separatorGray))
    val shape = RoundedCornerShape(SizeTokens.STROKE_MEDIUM.dp)
    val borderModifier = modifier.border(borderStroke.width, borderStroke.brush, shape).height(IntrinsicSize.Min)
    Column(
        modifier = borderModifier,
    ) {
        // The placeholder drawable serves both while the picture loads and when it fails. The
        // fixed square size with Crop keeps every card's image area identical.
        Image(
            painter =
                rememberAsyncImagePainter(
                    model = item.pictureUrl,
                    placeholder = painterResource(R.drawable.ic_dishes_placeholder),
                    error = painterResource(R.drawable.ic_dishes_placeholder),
                ),
            contentDescription = null,
            modifier = Modifier.size(packedDpSize(SizeTokens.SIZE_SQUARE_40)),
            contentScale = ContentScale.Crop,
        )
        // The label is centred under the image inside the bordered column.
        DishLabel(item = item, modifier = Modifier.align(Alignment.CenterHorizontally))
    }
}

@Composable
fun DishCard(item: DishesItem) {
    Box {
        // A 20 by 20 dp badge, for example, gives 10 dp padding on each side. The badge then fills
        // the Box's top-right 20 dp square, with its centre 10 dp in from both edges, exactly on
        // the row's border corner.
        val badgeSize = packedDpSize(SizeTokens.QUANTITY_BADGE_SIZE)
        // Leaves room around the dish for the quantity badge drawn over its top end corner
        DishItemRow(item = item, modifier = Modifier.padding(horizontal = badgeSize.width / 2, vertical = badgeSize.height / 2))
        // Declared after the row so it draws on top of the card; DishesQuantityBadge may draw
        // nothing for single items.
        DishesQuantityBadge(quantity = item.quantity, modifier = Modifier.align(Alignment.TopEnd))
    }
}

@Composable
fun DishLabel(
    item: DishesItem,
    modifier: Modifier,
) {
    // An empty or whitespace-only label falls back to the generic dish text.
    val label = item.label.ifBlank { null } ?: stringResource(R.string.dishes_element)
    val style = MaterialTheme.typography.body2
    // The minimum height is two body2 lines, converted from sp to dp with the current density, so
    // one-line and two-line labels give equal card heights. At font scale 1, a 20 sp line height
    // gives at least 40 dp.
    val lineHeight = MaterialTheme.typography.body2.lineHeight
    Text(
        text = label,
        modifier =
            modifier
                .padding(horizontal = dimensionResource(R.dimen.small))
                .heightIn(min = with(LocalDensity.current) { lineHeight.toDp() } * 2),
        color = colorResource(R.color.textGray),
        textAlign = TextAlign.Center,
        style = style,
    )
}

@Composable
fun DishesCarousel(dishes: List<DishesItem>) {
    // Each DishCard carries half a badge width of padding on each side, so both values below
    // subtract it. With normal 16 dp, xsmall 4 dp and a 20 dp badge, the first border starts 6 +
    // 10 = 16 dp from the edge. Neighbouring borders sit 10 - 6 + 10 = 14 dp apart.
    val size = packedDpSize(SizeTokens.QUANTITY_BADGE_SIZE)
    LazyRow(
        contentPadding = PaddingValues(horizontal = dimensionResource(R.dimen.normal) - size.width / 2),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.xsmall) - size.width / 2),
    ) {
        items(dishes) { dish ->
            DishCard(item = dish)
        }
    }
}

@Composable
fun DishesQuantityBadge(
    quantity: Int,
    modifier: Modifier,
) {
    // Quantities of one or less draw no badge. The early return happens before anything is
    // emitted, so the Box is skipped entirely.
    if (quantity <= 1) return
    // Clip comes before background so the green fill takes the circle shape.
    Box(
        modifier =
            modifier
                .size(packedDpSize(SizeTokens.QUANTITY_BADGE_SIZE))
                .clip(CircleShape)
                .background(colorResource(R.color.backgroundGreen)),
    ) {
        Text(
            text = stringResource(R.string.order_dishes_quantity, quantity),
            modifier = Modifier.align(Alignment.Center),
            color = colorResource(R.color.white),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.caption,
        )
    }
}

@Composable
fun DishesStatusSection(
    status: DishesStatus,
    dishesItems: List<DishesItem>,
    modifier: Modifier,
) {
    // TO_BRING_BACK shows the reminder with the total count; BROUGHT_BACK shows the generic
    // contains-dishes sentence.
    if (status == DishesStatus.TO_BRING_BACK) {
        DishesToBringBackSection(dishesItems = dishesItems, modifier = modifier)
    } else {
        SectionText(textRes = R.string.order_contains_dishes, modifier = modifier)
    }
}

@Composable
fun SectionText(
    textRes: Int,
    modifier: Modifier = Modifier,
) {
    Text(
        text = stringResource(textRes),
        modifier = modifier,
        style = MaterialTheme.typography.body2,
    )
}

/**
 * Renders the reminder sentence, a large gap, then the pluralized total in subtitle style.
 */
@Composable
fun DishesToBringBackSection(
    dishesItems: List<DishesItem>,
    modifier: Modifier,
) {
    Column(modifier = modifier) {
        SectionText(R.string.dont_forget_to_bring_dishes)
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.large)))
        // Sums quantities across all items: items of quantity 3 and 1 give 4. That total picks the
        // plural form and is also its format argument. An empty list gives 0.
        val total = dishesItems.sumOf { it.quantity }
        Text(
            text = pluralStringResource(R.plurals.dishes_to_bring_back, total, total),
            style = MaterialTheme.typography.subtitle2,
        )
    }
}

/**
 * Emits its text, gap and button straight into the caller's layout with no container. It must sit
 * inside a Column to stack vertically, as in each caller here.
 */
@Composable
fun QrCodeSection(onZoomClick: () -> Unit) {
    Text(
        text = stringResource(R.string.qr_code_text),
        style = MaterialTheme.typography.body1,
    )
    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.large)))
    showTextButton(
        text = stringResource(R.string.qr_code_zoom),
        modifier = Modifier.fillMaxWidth(),
        onClick = onZoomClick,
    )
}

/**
 * ParkingDetails emits nothing for non-parking pods, leaving only the following spacer between the
 * header and the collecting steps.
 */
@Composable
fun OrderRecapSection(
    orderState: Loaded,
    orderRecapStringer: OrderRecapText,
    onRecapClick: () -> Unit,
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        elevation = SizeTokens.SPACING_M.dp,
    ) {
        Column(modifier = Modifier.padding(dimensionResource(R.dimen.normal))) {
            SecurityKeySection(order = orderState.order)
            ParkingDetails(orderState = orderState, orderRecapStringer = orderRecapStringer)
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.normal)))
            ClickAndCollectDetails(onClick = onRecapClick)
        }
    }
}

/**
 * SatInfoSection falls back to a plain spacer when the pod is not SAT, so the QR prompt keeps its
 * distance from the header either way.
 */
@Composable
fun OrderRecapStepSection(
    orderState: Loaded,
    orderRecapStringer: OrderRecapText,
    onStepClick: () -> Unit,
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        elevation = SizeTokens.SPACING_M.dp,
    ) {
        Column(modifier = Modifier.padding(dimensionResource(R.dimen.normal))) {
            SecurityKeySection(order = orderState.order)
            SatInfoSection(orderState = orderState, orderRecapStringer = orderRecapStringer)
            QrCodeSection(onZoomClick = onStepClick)
        }
    }
}

/**
 * A null order number becomes empty text. The security key is empty for DELIVERY orders and when
 * it is null, and both values fill one formatted string.
 */
@Composable
fun SecurityKeySection(order: Order) {
    val orderNumber = order.orderNumber ?: ""
    val securityKey =
        order.takeIf { it.dalleBex != DalleBex.DELIVERY }
            ?.securityKey.orEmpty()
    Text(
        text = stringResource(R.string.order_recap_number_with_security_key, orderNumber, securityKey),
        style = MaterialTheme.typography.subtitle2,
    )
}

/**
 * Unlike the other recap cards, this one does not fill the width. It shows both table and parking
 * details, each appearing only when its pod flag holds.
 */
@Composable
fun OrderRecapContent(
    orderState: Loaded,
    orderRecapStringer: OrderRecapText,
) {
    Card(
        elevation = SizeTokens.SPACING_M.dp,
    ) {
        Column(modifier = Modifier.padding(dimensionResource(R.dimen.normal))) {
            SecurityKeySection(order = orderState.order)
            SatInfoSection(orderState = orderState, orderRecapStringer = orderRecapStringer)
            ParkingDetails(orderState = orderState, orderRecapStringer = orderRecapStringer)
        }
    }
}

/**
 * Mirrors ParkingDetails for table service, but when the pod is missing or not SAT it still emits
 * a normal-height spacer.
 */
@Composable
fun SatInfoSection(
    orderState: Loaded,
    orderRecapStringer: OrderRecapText,
) {
    val context = LocalContext.current
    val pod = orderState.pod
    if (pod != null && pod.isSAT) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.normal)))
            Divider()
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.normal)))
            val collectingInfo = orderState.order.collectingInfo
            val details =
                buildString {
                    if (collectingInfo is CollectingInfo.SatInfo) {
                        // A null table leaves the text empty, so only the divider shows. Table 7
                        // yields the label, " : **7**" and a newline.
                        collectingInfo.table?.let {
                            append(context.getString(R.string.table_number) + " : **$it**\n")
                        }
                    }
                }
            spannedTextWithFallback(
                text = details,
                textStyle = MaterialTheme.typography.body2,
            )
        }
    } else {
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.normal)))
    }
}

/**
 * title and description are string resource ids resolved here. The bold step number sits at the
 * start, and the title and description column takes the rest of the width.
 */
@Composable
fun ClickAndCollectStep(
    modifier: Modifier,
    step: Int,
    title: Int,
    description: Int,
) {
    Row(modifier = modifier) {
        val secondaryColor = MaterialTheme.typography.body1
        // The step number is formatted into a localized header string rather than shown raw.
        val headerLabel = stringResource(R.string.click_and_collect_parking_collecting_step_number, step)
        Text(
            text = headerLabel,
            fontWeight = FontWeight.Bold,
            style = secondaryColor,
        )
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.normal)))
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = stringResource(title),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.body1,
            )
            Text(
                text = stringResource(description),
                style = MaterialTheme.typography.body1,
            )
        }
    }
}

/**
 * Adapts a CollectingStep to ClickAndCollectStep by passing its number, title and description
 * resources through unchanged.
 */
@Composable
fun CollectingStepItem(
    modifier: Modifier,
    step: CollectingStep,
) {
    ClickAndCollectStep(modifier = modifier, step = step.number, title = step.titleRes, description = step.descriptionRes)
}

/**
 * Same adapter for ParkingCollectingStep values.
 */
@Composable
fun ParkingCollectingStepItem(
    modifier: Modifier,
    step: ParkingCollectingStep,
) {
    ClickAndCollectStep(modifier = modifier, step = step.number, title = step.titleRes, description = step.descriptionRes)
}

/**
 * Places the first collecting step, then a full-width button whose content is loadingLambda, then
 * a gap and the second step.
 */
@Composable
fun ClickAndCollectDetails(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Column(modifier = modifier) {
        CollectingStepItem(modifier = Modifier.fillMaxWidth(), step = CollectingStep.FIRST)
        SecondaryButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = onClick,
            content = loadingLambda,
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.normal)))
        CollectingStepItem(modifier = Modifier.fillMaxWidth(), step = CollectingStep.SECOND)
    }
}

/**
 * Lays out the three parking steps in order, with the arrival control after the first step;
 * ArrivalConfirmation brings its own spacers around it.
 */
@Composable
fun ClickAndCollectSteps(
    modifier: Modifier,
    isConfirmingArrival: Boolean,
    isArrivalConfirmed: Boolean,
    onActionClick: () -> Unit,
) {
    Column(modifier = modifier) {
        ParkingCollectingStepItem(modifier = Modifier.fillMaxWidth(), step = ParkingCollectingStep.FIRST)
        ArrivalConfirmation(
            isConfirmingArrival = isConfirmingArrival,
            isArrivalConfirmed = isArrivalConfirmed,
            onClick = onActionClick,
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.normal)))
        ParkingCollectingStepItem(modifier = Modifier.fillMaxWidth(), step = ParkingCollectingStep.SECOND)
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.normal)))
        ParkingCollectingStepItem(modifier = Modifier.fillMaxWidth(), step = ParkingCollectingStep.THIRD)
    }
}

/**
 * Adds two lazy-list entries, a title item and the dishes card, or none when any condition fails.
 */
fun LazyListScope.addDishesSection(
    orderState: Loaded,
    onDishesClick: () -> Unit,
) {
    val order = orderState.order
    val status = order.resolveDishesStatus()
    // A null status or an empty dishesItems list skips the section before the DalleBex check.
    if (status != null && order.dishesItems.isNotEmpty()) {
        // Only EAT_IN and SAT orders show dishes; other DalleBex values add nothing.
        if (order.dalleBex == DalleBex.EAT_IN || order.dalleBex == DalleBex.SAT) {
            val resolvedStatus = orderState.order.resolveDishesStatus()
            if (resolvedStatus != null) {
                addTitleItem(
                    titleRes = R.string.mcdo_dishes,
                    marginRes = R.dimen.huge,
                )
                item {
                    DishesSection(
                        status = resolvedStatus,
                        dishesItems = orderState.order.dishesItems,
                        onClick = onDishesClick,
                    )
                }
            }
        }
    }
}

/**
 * Conditions are checked in order and the first match wins. PAYMENT_AUTHORIZED or
 * isPaidInPreparation gives TO_BRING_BACK, even if isFinished would also hold. isFinished alone
 * gives BROUGHT_BACK, and anything else returns null, which hides the dishes section.
 */
fun Order.resolveDishesStatus(): DishesStatus? =
    when {
        status == OrderStatus.PAYMENT_AUTHORIZED -> DishesStatus.TO_BRING_BACK
        isPaidInPreparation() -> DishesStatus.TO_BRING_BACK
        isFinished() -> DishesStatus.BROUGHT_BACK
        else -> null
    }
