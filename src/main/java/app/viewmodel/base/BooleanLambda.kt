/*
 * Combines two values into a UI state as a three-argument callback that ignores its continuation
 * and returns at once without suspending. Opcode 0 builds Loaded or InitialState; every other
 * opcode builds SelectionLoaded or NoConsent.
 */
package app.viewmodel.base

import app.consent2.MarketingSelection
import app.consent2.NoConsent
import app.consent2.SelectionLoaded
import kotlin.coroutines.Continuation

internal class BooleanLambda(
    val opcode: Int,
) : Function3<Any?, Any?, Continuation<Any?>, Any?> {

    override fun invoke(first: Any?, second: Any?, completion: Continuation<Any?>): Any? {
        when (opcode) {
            0 -> {
                val info = first
                val isDeletionInProgress = second as Boolean
                // Null info gives InitialState and drops the flag.
                return if (info != null) {
                    Loaded(info, isDeletionInProgress)
                } else {
                    InitialState
                }
            }

            else -> {
                // Argument order flips here: the Boolean comes first.
                val flag = first as Boolean
                val selection = second as MarketingSelection?
                return if (selection != null) {
                    SelectionLoaded(selection.defaultNetworkCapabilities, selection.defaultActiveNetwork, flag)
                } else {
                    NoConsent
                }
            }
        }
    }
}
