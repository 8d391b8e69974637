// Left out of the build (build/left-out.txt): the first commit's lines that OrderComposablesKt.kt no longer holds
// (9 lines), moved here unchanged, in the declarations they stood in. Why: lines of OrderComposablesKt.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 740a24fe, 4fa07f4a, 3dfaced0.
package app.loyalty.ui
import app.checkout.formatExcludedIngredients
import app.design.PrimaryButton
fun OrderRecapMessage(order: Order, orderRecapStringer: OrderRecapStringer) {
    if (!order.isFree()) {
        if (order.isCancelled()) {
        } else if (order.isInError() || order.status == OrderStatus.EXPIRED) {
        }
    }
}
fun buildRecapText(
): String {
    val recap: CharSequence = if (order.isCancelled()) {
    } else if (order.isInError()) {
    } else if (order.status == OrderStatus.EXPIRED) {
    } else if (order.status == OrderStatus.FINISHED) {
        context.resources.getString(
            if (order.isSAT()) {
            } else {
            }
        )
    } else if (order.status in listOf(OrderStatus.PAID, OrderStatus.RETRIEVED)) {
    } else if (!order.isDelivery() && order.isInjected()) {
    } else {
    }
}
fun LazyListScope.addRewardsWarning(order: Order) {
    if (order.hasRewards && (order.isInError() || order.isCancelled())) {
    }
}
