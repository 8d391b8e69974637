// Left out of the build (build/left-out.txt): the first commit's lines that OrderRecapKt.kt no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: lines of OrderRecapKt.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 740a24fe,
// 72e45138, 4fa07f4a.
package app.order.recap2
internal fun renderOrderRecap(orderState: Loaded, orderRecapStringer: OrderRecapText) {
    Column(modifier = Modifier.fillMaxWidth(1.0f)) {
        if (!listOf(OrderStatus.RETRIEVED, OrderStatus.PAID).contains(orderFor0.status) && !isInjectedPaymentAuthorized(orderFor0) && !isFinished(
        ) {
        } else {
            DimenResources.VerticalSpacer(R.dimen.normal)
        }
    }
}
internal fun renderOrderNumber(orderState: Loaded, orderRecapStringer: OrderRecapText) {
    if (orderFor1.isActive() && (!orderFor1.isSAT() || !isNotInjectedPaymentAuthorized(orderFor1))) {
    }
}
