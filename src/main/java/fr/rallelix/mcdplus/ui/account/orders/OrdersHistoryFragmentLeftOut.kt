// Left out of the build (build/left-out.txt): the first commit's lines that the built OrdersHistoryFragment.kt no
// longer holds (3 lines), moved here unchanged, in the declarations they stood in. Why: the screen base
// app.register.StatefulComposeFragment takes no type argument and no recordExceptions (its flag is isSingle), and
// holds the collected state as `state` (no uiState).
package fr.rallelix.mcdplus.ui.account.orders
internal class OrdersHistoryFragment : StatefulComposeFragment<OrdersHistoryErrorHandler>(
    recordExceptions = false,
) {
    override fun Screen() {
        val screenState = uiState.value
    }
}
