// Left out of the build (build/left-out.txt): the first commit's lines that the built OrderStatusHelpers.kt no
// longer holds (20 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of OrderStatusHelpers.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: e05fe8e6.
// What was dropped, and the proof: OrderStatusHelpers.updateLazyScroll is a lazy-layout scroll loop on obfuscated
// library classes that exist nowhere, with no caller.
package app.ui2
object OrderStatusHelpers {
    fun orderStatusText(
    ): String {
        return when {
            isInjectedPaymentAuthorized(
            ) -> R.string.order_authorized_and_injected.formatString(
            )
            order.status == OrderStatus.PAID -> OrderRecapText.pickupStatusText(
                orderDalleBex = order.dalleBex,
                preparationStatus = order.preparationStatus,
            ).toString()
        }
    }
    /**
     * Repeats M, an optional l, then j until maxIndex lies strictly between state.v and state.u,
     * or both v and maxIndex are 0. The loop has no other exit.
     */
    fun updateLazyScroll(
        state: a3.n3_2,
        scrollState: a3.d_2,
        maxIndex: Int,
    ) {
        // && binds tighter than ||, so this is (in range) || (both zero).
        while (
            !(maxIndex > state.v &&
                maxIndex < state.u ||
                state.v == 0 &&
                maxIndex == 0)
        ) {
            state.M()
            if (state.y(state.v)) {
                scrollState.l()
            }
            state.j()
        }
    }
}
