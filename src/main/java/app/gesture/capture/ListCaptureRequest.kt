/*
 * Pairs a touch point with an ArrayList of GestureTargets as a SelectionItem request.
 */
package app.gesture.capture

import java.util.ArrayList
import ui.selection.SelectionItem

internal class ListCaptureRequest(

    val capturedTargetsList: ArrayList<GestureTarget>,
    x: Int,
    y: Int

) : SelectionItem(x, y, 2, 0)
