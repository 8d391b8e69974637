// Left out of the build (build/left-out.txt): the first commit's lines that the built ZenvaVanKt2.kt no longer
// holds (22 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ZenvaVanKt2.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: 42744314, 72e45138.
package app.zenvavan
import app.order.recap.BlobHolder
import app.order.recap2.OrderScreensKt
import app.ui2.OrderIcons
import app.ui3.rememberQrCodePainter
import m4.j_2
private fun orderCardButton(
) {
}
private fun orderCardIcon(card: OrderCard) {
    if (card.order.geofencingStatus is GeofencingInjectionStatus.Unavailable &&
    ) {
        Image(
            painter = rememberQrCodePainter(
            ),
            contentScale = j_2.d
        )
    } else {
        Image(
            contentScale = j_2.c
        )
    }
}
fun orderCardContent(
    orderRecapStringer: BlobHolder,
) {
    Surface(
        elevation = SizeTokens.ELEVATION_LOW,
        content = { 
            OrderCardLambda(order, card, orderRecapStringer, enabled, actions)
         }
    )
}
private fun orderCard(card: OrderCard, orderRecapStringer: BlobHolder) {
    Row(
    ) {
        DimenResources.dimenSpacer(R.dimen.normal)
        if (listOf(OrderStatus.PAID, OrderStatus.RETRIEVED).contains(order.status) ||
            OrderScreensKt.hasOrderStatusIcon(order)
        ) {
            StatusIcon(OrderIcons.getOrderIcon(order), StatusIconDefaults)
        } else if (order.status == OrderStatus.PAYMENT_AUTHORIZED) {
        }
    }
}
private fun orderRecapText(card: OrderCard, orderRecapStringer: BlobHolder, modifier: Modifier) {
    Column(
    ) {
        Text(
            style = MaterialTheme.typography.j
        )
        Text(
            style = MaterialTheme.typography.b
        )
        DimenResources.dimenSpacer(R.dimen.small)
        val string = if (OrderScreensKt.isAwaitingPreparationLaunch(order)) {
        } else {
        }
        Text(
            style = MaterialTheme.typography.h
        )
    }
}
