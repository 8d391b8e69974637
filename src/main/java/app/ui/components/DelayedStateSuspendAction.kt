/*
 * Suspending action that calls show on the TooltipState imported as InputBlocker. The mutation
 * priority it passes comes from the variant fixed at construction.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.ui.components

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.CoroutineScope as CoroutineScopeOwner
import kotlin.coroutines.Continuation
import androidx.compose.material3.TooltipState as InputBlocker

class DelayedStateSuspendAction(
    val state: InputBlocker,
    completion: Continuation<*>?,
    val variant: Int
) : suspend (CoroutineScopeOwner) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScopeOwner) {
        when (variant) {
            // Variants 0 and 1 use Default priority; any other value, such as 2 or -1, uses
            // UserInput.
            0, 1 -> state.show(MutatePriority.Default)
            else -> state.show(MutatePriority.UserInput)
        }
    }
}
