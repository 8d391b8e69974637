/*
 * Tracks a RecyclerView's scrolling through the ViewScrollWatcher base, which holds the view
 * weakly. getScrollX and getScrollY return the two offset fields, not the view's own values.
 * onScrollReport runs its action through withView, so it does nothing once the view has been
 * collected.
 */
package app.exposure.scroll

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.a0_2
import app.dispatch6.DispatchHolder
import app.screencapture.DispatchLambda2
import io.didomi.sdk.ho_2

class RecyclerViewScrollWatcher(
    recyclerView: RecyclerView,
    debouncer: DispatchHolder
) : ViewScrollWatcher(recyclerView, debouncer) {

    val scrollListener: a0_2 = a0_2(this,  1)

    /**
     * Both offsets start at zero, so the getters return 0 until something assigns these fields.
     */
    var scrollOffsetX: Int = 0
    var scrollOffsetY: Int = 0

    init {

        // Deferred setup on the view's message queue.
        recyclerView.post(
            ho_2(
                8,
                recyclerView, this
            )
        )

    }

    override fun onScrollReport() {
        withView(
            DispatchLambda2(this,  20))
    }

    // get current scroll offsets from pre-cached values
    override fun getScrollX(): Int = scrollOffsetX
    override fun getScrollY(): Int = scrollOffsetY

}
