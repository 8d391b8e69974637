package app.ui.components

import kotlinx.coroutines.CoroutineScope
import app.lambda.b2_2
import app.lambda.c2_2

/**
 * Invokes [onHidden] when [state] is hidden and its [b2_2.d] flag is not set.
 */
internal fun hiddenSettledEffect(state: b2_2, onHidden: () -> Unit): suspend CoroutineScope.() -> Unit = {
    if (state.b() == c2_2.Hidden && !state.d()) {
        // Fires only while hidden with d() false; d() true suppresses the call even when hidden.
        onHidden()
    }
}

/**
 * Invokes [onHidden] when [state] is hidden.
 */
internal fun hiddenEffect(state: b2_2, onHidden: () -> Unit): suspend CoroutineScope.() -> Unit = {
    if (state.b() == c2_2.Hidden) {
        // Unlike the settled variant, d() is not checked.
        onHidden()
    }
}
