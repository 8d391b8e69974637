/*
 * Holds a hit view, its ActionInfo payload and whether it is unresponsive.
 */
package app.gesture.capture

import android.view.View
import app.common.SharedLambda

data class GestureTarget(

    val view: View,
    val payload: ActionInfo,
    val isUnresponsive: Boolean
) {

    companion object {

        val EMPTY = SharedLambda(22)
    }
}
