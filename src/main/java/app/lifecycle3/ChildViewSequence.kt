/*
 * Lazily yields a ViewGroup's direct children in index order.
 */
package app.lifecycle3

import android.view.ViewGroup

internal fun ViewGroup.childViewSequence() = sequence {
    for (i in 0 until childCount) {
        yield(getChildAt(i))
    }
}
