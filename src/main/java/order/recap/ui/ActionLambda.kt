/*
 * Lazy-list item lambda that draws a cancel-order button between a normal and a small spacer. Kind
 * 0 passes true as the button's second argument, and every other kind passes false; the item scope
 * is not read.
 */
package order.recap.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.loyalty.ui.CancelOrderButton
import app.ui.components.DimenSpacer
import com.md.mcdonalds.gomcdo.R

class ActionLambda(val kind: Int, val onClick: () -> Unit) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        when (kind) {
            0 -> {
                DimenSpacer(R.dimen.normal)
                CancelOrderButton(onClick, true)
                DimenSpacer(R.dimen.small)
            }
            else -> {
                DimenSpacer(R.dimen.normal)
                CancelOrderButton(onClick, false)
                DimenSpacer(R.dimen.small)
            }
        }
    }
}
