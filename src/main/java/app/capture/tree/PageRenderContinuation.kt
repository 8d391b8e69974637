/*
 * Holds the saved locals of a suspended captureScrollFrames call on the owning
 * UiVerticalScrollNodeSnapshotProvider, such as the page source, layout, pages, rectangles,
 * timeout and page index, and re-enters that call when the awaited result arrives.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.capture.tree

import android.graphics.Rect
import app.paging.PageInfo
import app.paging.PageSource
import app.forms.JsonView
import coroutines.jvm.internal.ContinuationImpl

class PageRenderContinuation(
    val owner: UiVerticalScrollNodeSnapshotProvider,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var captureState: UiVerticalScrollNodeSnapshotProvider? = null
    var config: PageSource? = null
    var layout: JsonView? = null
    var pages: List<*>? = null
    var clipRect: Rect? = null
    var pageRect: PageInfo? = null
    var timeoutMillis: Long = 0L
    var pageIndex: Int = 0
    var result: Result<Any?> = Result.success(null)
    var resultFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of resultFlags and keeps its other bits, before handing this
        // continuation back to the owner.
        this.resultFlags = resultFlags or Integer.MIN_VALUE
        return owner.captureScrollFrames(null, null, this)
    }
}
