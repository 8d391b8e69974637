/*
 * Holds a negative and a positive callback plus an opcode, and when invoked during composition
 * emits one of seven dialog or action layouts wired to those callbacks. The value argument is cast
 * per opcode, so callers must pass the type their opcode expects.
 */
package app.viewmodel.base

import androidx.compose.runtime.Composable
import app.catalog.ui2.ActionsContent
import app.catalog.ui2.isOnHomepage
import app.navigation5.OrderHelpState
import app.catalog.ui2.ConfirmChangeRestaurantDialog
import app.order.dialog.SingleActionContent
import app.richtext.clickableText
import app.theme.FontCache
import app.ui3.DimenResources
import app.ui3.containerType
import app.ui3.string
import app.vehicle.TwoButtonDialog
import com.md.mcdonalds.gomcdo.R

internal class ComposeLambda(
    val onNegativeAction: Function0<Unit>,
    val onPositiveAction: Function0<Unit>,
    val opcode: Int,
) {
    @Composable
    operator fun invoke(value: Any?) {
        when (opcode) {
            // Value must be a Boolean here and an OrderHelpState for opcodes 1 and 2; a wrong type
            // fails the cast.
            0 -> {
                containerType(value as Boolean, onNegativeAction, onPositiveAction)
            }

            1 -> {
                val state = value as OrderHelpState
                ActionsContent(state.title, state.description, state.entries, onNegativeAction, onPositiveAction)
            }

            2 -> {
                val state = value as OrderHelpState
                isOnHomepage(state.summary, state.entries, onNegativeAction, onPositiveAction)
            }

            // Opcodes 3 to 5 never read value.
            3 -> {
                TwoButtonDialog(string(R.string.confirm_delete_vehicle), onNegativeAction, onPositiveAction)
            }

            // The account question text triggers onNegativeAction and the delete text
            // onPositiveAction, each preceded by a huge spacer from the current font cache.
            4 -> {
                DimenResources.spacer(FontCache.cache.current.huge)
                clickableText(string(R.string.my_account_question), onClick = onNegativeAction)
                DimenResources.spacer(FontCache.cache.current.huge)
                clickableText(string(R.string.delete_my_account), onClick = onPositiveAction)
            }

            5 -> {
                ConfirmChangeRestaurantDialog(onNegativeAction, onPositiveAction)
            }

            else -> {
                onNegativeAction.invoke()
                SingleActionContent(onPositiveAction)
            }
        }
    }
}
