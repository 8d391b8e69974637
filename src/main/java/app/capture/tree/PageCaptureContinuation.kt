/*
 * Holds the saved locals of a suspended collectScrollItems call on the owning
 * UiVerticalScrollNodeSnapshotProvider, such as the page list, iterator, index, count and clip
 * rectangle, and re-enters that call when the awaited result arrives.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.capture.tree

import android.graphics.Rect
import app.paging.PageInfo
import coroutines.jvm.internal.ContinuationImpl

class PageCaptureContinuation(
    val owner: UiVerticalScrollNodeSnapshotProvider,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var captureState: UiVerticalScrollNodeSnapshotProvider? = null
    var pageInfo: PageInfo? = null
    var items: List<*>? = null
    var pageRef: NodeTreeCapturer? = null
    var clipRect: Rect? = null
    var pages: List<*>? = null
    var pageIterator: Iterator<*>? = null
    var pageIndex: Int = 0
    var pageCount: Int = 0
    var result: Result<Any?> = Result.success(null)
    var resultFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of resultFlags and keeps its other bits, before handing this
        // continuation back to the owner.
        this.resultFlags = resultFlags or Integer.MIN_VALUE
        return owner.collectScrollItems(null, null, null, 0, null, null, this)
    }
}
