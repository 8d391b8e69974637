/*
 * Maps a mode number to one read on the argument. Modes 0 and 1 give a View's scrollX and scrollY,
 * 2 whether a CaptureNode has a scroll watcher, and any other mode whether it is scrollable. The
 * companion holds one shared instance per mode.
 */
package app.exposure.scroll

import android.view.View
import app.paging.CaptureNode

internal class ScrollProbe(private val mode: Int) : (Any?) -> Any? {
    override fun invoke(param0: Any?): Any? {
        // Each cast throws ClassCastException when the argument is not the type its mode expects.
        when (mode) {
            0 -> return (param0 as View).scrollX
            1 -> return (param0 as View).scrollY
            2 -> return (param0 as CaptureNode).scrollWatcher() != null
            else -> return (param0 as CaptureNode).isScrollable()
        }
    }

    companion object {
        val scrollXProbe: ScrollProbe = ScrollProbe(0)

        val scrollYProbe: ScrollProbe = ScrollProbe(1)

        val hasWatcherProbe: ScrollProbe = ScrollProbe(2)

        val isScrollVisibleProbe: ScrollProbe = ScrollProbe(3)
    }
}
