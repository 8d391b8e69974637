// Left out of the build (build/left-out.txt): the first commit's lines that OrderScreens.kt no longer holds (24
// lines), moved here unchanged, in the declarations they stood in. Why: lines of OrderScreens.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 509847e7,
// 42744314, 3dfaced0.
package app.order.recap2
import app.order.recap.list.addTitleItem
import app.ui.components.HorizontalSeparator
fun ParkingDetails(
) {
    if (pod != null && pod.isClickAndReadyParking()) {
        Column(
        ) {
            HorizontalSeparator()
            spannedTextWithFallback(
                style = MaterialTheme.typography.body2,
            )
        }
    }
}
fun ActionsSection(
) {
    Card(
        elevation = SizeTokens.SPACE_MEDIUM,
    ) {
    }
}
fun ArrivalConfirmation(
) {
    if (isConfirmingArrival) {
    } else {
        showTextButton(
            title = stringResource(R.string.confirm_your_arrival),
            isEnabled = isArrivalConfirmed,
        )
    }
}
fun DishesSection(
) {
    Card(
        elevation = SizeTokens.SPACE_MEDIUM,
    ) {
    }
}
fun DishItemRow(
) {
    val borderStroke = BorderStroke(SizeTokens.STROKE_THIN, colorResource(R.color.separatorGray))
    val shape = RoundedCornerShape(SizeTokens.STROKE_MEDIUM)
    Column(
    ) {
        Image(
            modifier = Modifier.size(SizeTokens.SIZE_SQUARE_40),
        )
    }
}
fun DishCard(item: DishesItem) {
    Box {
        val badgeSize = SizeTokens.QUANTITY_BADGE_SIZE
    }
}
fun DishesCarousel(dishes: List<DishesItem>) {
    val size = SizeTokens.QUANTITY_BADGE_SIZE
}
fun DishesQuantityBadge(
) {
    Box(
        modifier =
            modifier
                .size(SizeTokens.QUANTITY_BADGE_SIZE)
    ) {
    }
}
fun QrCodeSection(onZoomClick: () -> Unit) {
    showTextButton(
        title = stringResource(R.string.qr_code_zoom),
    )
}
fun OrderRecapSection(
) {
    Card(
        elevation = SizeTokens.SPACE_MEDIUM,
    ) {
    }
}
fun OrderRecapStepSection(
) {
    Card(
        elevation = SizeTokens.SPACE_MEDIUM,
    ) {
    }
}
fun OrderRecapContent(
) {
    Card(
        elevation = SizeTokens.SPACE_MEDIUM,
    ) {
    }
}
fun SatInfoSection(
) {
    if (pod != null && pod.isSAT()) {
        Column(
        ) {
            HorizontalSeparator()
            spannedTextWithFallback(
                style = MaterialTheme.typography.body2,
            )
        }
    } else {
    }
}
fun LazyListScope.addDishesSection(
) {
    if (status != null && order.dishesItems.isNotEmpty()) {
        if (order.dalleBex == DalleBex.EAT_IN || order.dalleBex == DalleBex.SAT) {
            if (resolvedStatus != null) {
                addTitleItem(
                    title = R.string.mcdo_dishes,
                    space = R.dimen.huge,
                )
            }
        }
    }
}
