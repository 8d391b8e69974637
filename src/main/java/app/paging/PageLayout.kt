/*
 * Splits content into pages the height of pageRect. updateLayout snapshots the anchor and content
 * length, runs measure, and derives pageCount. On its first call after each updateLayout,
 * measurePage scrolls to the anchor and reports page 1. Later calls scroll by at most one page
 * height and report progress against pageCount.
 */
package app.paging

import android.graphics.Rect
import kotlin.math.min

internal abstract class PageLayout : PageSource {
    val pageRect = Rect()

    private var anchor = 0
    private var contentLength = 0
    private var pageHeight = 0

    private var pageCount = 0

    override val firstPageRect: Rect
        get() = pageRect

    abstract fun getAnchor(): Int
    abstract fun getContentLength(): Int
    abstract suspend fun scrollTo(anchor: Int, offset: Int)
    abstract suspend fun scrollBy(distance: Int)
    abstract fun measure()

    override suspend fun measurePage(): PageInfo {
        return computePage()
    }

    override suspend fun animateToPage() {
        scrollTo(anchor, contentLength)
    }

    override fun updateLayout() {
        anchor = getAnchor()
        contentLength = getContentLength()
        measure()
        pageHeight = pageRect.height()
        // Pages needed to cover the content, plus the first page
        pageCount = if (pageHeight <= 0) 1 else (contentLength + pageHeight - 1) / pageHeight + 1
        firstLayout = true
    }

    private var firstLayout = true

    private suspend fun computePage(): PageInfo {
        return if (firstLayout) {
            firstLayout = false
            scrollTo(getAnchor(), 0)
            PageInfo(isFirst = true, isLast = pageCount == 1, rect = pageRect, progressCount = 1, progressTotal = pageCount)
        } else {
            val remaining = contentLength - getContentLength()
            val pageScroll = min(pageHeight, remaining)
            scrollBy(pageScroll)
            val scrolled = getContentLength()
            val page = if (pageHeight <= 0) 1 else (scrolled + pageHeight - 1) / pageHeight + 1
            // The page number comes from getContentLength() after scrolling, by the same formula
            // as pageCount, and reaching pageCount marks the last page.
            val finished = page >= pageCount
            val rect = Rect(pageRect)
            // A partial last scroll only reveals the bottom part of the page
            if (pageScroll < pageHeight) {
                rect.top = rect.bottom - pageScroll
            }
            PageInfo(isFirst = false, isLast = finished, rect = rect, progressCount = page, progressTotal = pageCount)
        }
    }
}
