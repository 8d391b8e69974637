/*
 * Renders one of three order recap list items, chosen by kind when the lambda is built, from the
 * shared recap state and actions. Each branch asks the composer whether to run, using the changed
 * flags, and otherwise skips to the end of its group. The item scope argument is never read.
 */
package app.delivery.ui

import androidx.compose.runtime.Composer
import app.order.recap.OrderRecapActions
import app.order.recap.OrderRecapState
import app.order.recap2.OrderRecapContent
import app.order.recap2.renderOrderRecap
import app.ui.lazylist.ListItemScope

// List item lambdas sharing the order recap state and actions; [kind] selects the item.
class ItemContentLambda(
    @JvmField val state: OrderRecapState,
    @JvmField val actions: OrderRecapActions,
    @JvmField val kind: Int
) : Function3<ListItemScope, Composer, Int, Unit> {

    override fun invoke(scope: ListItemScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Masks bits 0 and 4, so shouldRun is false only when bit 4 is set and bit 0 is
                // clear. For example, changed 16 gives false, while 0 or 17 give true. Branches 1
                // and 2 repeat the same test.
                val shouldRun = (changed and 0x11) != 16
                val composerCore = composer as Composer
                if (composerCore.shouldExecute(shouldRun, changed and 1)) {
                    showOrderNumber(state, actions, composerCore, 0)
                } else {
                    composerCore.skipToGroupEnd()
                }
            }
            1 -> {
                val shouldRun = (changed and 0x11) != 16
                val composerCore = composer as Composer
                if (composerCore.shouldExecute(shouldRun, changed and 1)) {
                    OrderRecapContent(state, actions, composerCore, 0)
                } else {
                    composerCore.skipToGroupEnd()
                }
            }
            else -> {
                val shouldRun = (changed and 0x11) != 16
                val composerCore = composer as Composer
                if (composerCore.shouldExecute(shouldRun, changed and 1)) {
                    renderOrderRecap(state, actions, composerCore, 0)
                } else {
                    composerCore.skipToGroupEnd()
                }
            }
        }
    }
}
