package app.screencapture

import android.graphics.Rect
import android.view.View

/**
 * A RecyclerView child with its position and its bounds on screen.
 */
data class ItemView(
    val view       : View,
    val indexInParent : Int,
    val bounds     : Rect
)
