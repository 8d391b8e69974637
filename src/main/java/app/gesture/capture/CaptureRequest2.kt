/*
 * Pairs a touch point with a holder of captured targets as a SelectionItem request.
 */
package app.gesture.capture

import app.register.CoroutineScopeHolder
import ui.selection.SelectionItem

internal class CaptureRequest2(

    x: Int,
    y: Int,
    val capturedTargetsList: CoroutineScopeHolder

) : SelectionItem(x, y, 2, 0)
