/*
 * Suspending action that calls dismiss on the TooltipState imported as InputBlocker, suspending
 * until dismiss returns.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.ui.components

import kotlinx.coroutines.CoroutineScope as CoroutineScopeOwner
import kotlin.coroutines.Continuation
import androidx.compose.material3.TooltipState as InputBlocker

class SuspendInvokeAction(
    val callback: InputBlocker,
    completion: Continuation<*>?,
    val variant: Int
) : suspend (CoroutineScopeOwner) -> Unit {
    // Every variant dismisses the same way.
    override suspend fun invoke(coroutineScope: CoroutineScopeOwner) {
        callback.dismiss()
    }
}
