/*
 * Maps an IME action code to behaviour. A registered onDone handler runs for code 7; otherwise
 * code 6 and code 5 move focus and code 7 hides the soft keyboard. Both lateinit fields must be
 * set before performImeAction runs, or reading them throws.
 */
package app.ui.input

import focus.FocusControl
import focus.FocusController
import platform.SoftKeyboardController
import platform.SoftKeyboardControllerImpl

class KeyboardActionHandler(@JvmField val keyboardController: SoftKeyboardController?) {
    lateinit var keyboardActions: KeyboardActionSet
    lateinit var focusManager: FocusControl

    fun performImeAction(imeAction: Int): Boolean {
        val action = when (imeAction) {
            7 -> keyboardActions.onDone
            // Codes 2 to 6 yield no handler here, so 5 and 6 fall through to the focus moves
            // below.
            2, 6, 5, 3, 4 -> {
                keyboardActions
                null
            }
            // Codes 0 and 1 also get no handler and end with false; any other code throws
            // IllegalStateException.
            1, 0 -> null
            else -> error("invalid ImeAction")
        }
        if (action != null) {
            action.invoke(this)
            return true
        }

        // Without a handler, move the focus or hide the keyboard.
        if (imeAction == 6) {
            (focusManager as FocusController).moveFocus(1, true)
            return true
        }
        if (imeAction == 5) {
            (focusManager as FocusController).moveFocus(2, true)
            return true
        }
        // Code 7 reaches this point only when onDone is null; without a keyboard controller the
        // action returns false.
        if (imeAction == 7) {
            val controller = keyboardController
            if (controller != null) {
                (controller as SoftKeyboardControllerImpl).hide()
                return true
            }
        }

        return false
    }
}
