/*
 * Epoxy list for news items, with large spacing between items.
 */
package fr.rallelix.mcdplus.ui.news

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.EpoxyRecyclerView
import com.md.mcdonalds.gomcdo.R

class NewsRecyclerView(
    context: Context,
    attrs: AttributeSet?
) : EpoxyRecyclerView(context, attrs, 0) {

    init {
        setItemSpacingRes(R.dimen.large)
    }

    /**
     * Returning false keeps this list's recycled views in its own pool rather than one shared by
     * every EpoxyRecyclerView in the context.
     */
    override fun shouldShareViewPoolAcrossContext() = false
}
