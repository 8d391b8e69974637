/*
 * An Epoxy list that renders the catalog through CatalogModelBuilder. Each setCatalog call builds
 * a fresh builder from a header, a content state, the entries and two flags. The static
 * showCatalog is a short form that fixes the header and the load-more button.
 */
package fr.rallelix.mcdplus.ui.catalog.view

import android.content.Context
import android.util.AttributeSet

import builder.CatalogModelBuilder

import com.airbnb.epoxy.EpoxyRecyclerView

import fr.rallelix.mcdplus.ui.catalog.CatalogHeader

import state.ContentState

class CatalogRecyclerView(context: Context, attrs: AttributeSet?) : EpoxyRecyclerView(context, attrs, 0) {
    /**
     * Nothing from earlier calls is kept here, because every argument goes into a new
     * CatalogModelBuilder on each call.
     */
    fun setCatalog(
        header: CatalogHeader?,
        contentState: ContentState?,
        catalogEntries: List<Any>,
        allowReordering: Boolean,
        loadMoreButtonEnabled: Boolean,
            ) {
        t0()

        B0(
            CatalogModelBuilder(
                header = header,
                contentState = contentState,
                catalogEntries = catalogEntries,
                allowReordering = allowReordering,
                loadMoreButtonEnabled = loadMoreButtonEnabled,
                    )
                )
    }

    /**
     * Returning false keeps a separate view pool for this list, so it does not share one with
     * other Epoxy lists in the same context.
     */
    override fun shouldShareViewPoolAcrossContext(): Boolean = false

    companion object {
        /**
         * This passes no header and keeps the load-more button off, and reordering follows
         * onboarding: userTookMenuOnboarding true gives allowReordering true.
         */
        @JvmStatic
        fun showCatalog(
            rseCatalogRecycler: CatalogRecyclerView,
            categories: List<Any>,
            userTookMenuOnboarding: Boolean,
            contentState: ContentState?,
                ) {
            rseCatalogRecycler.setCatalog(
                header = null,
                contentState = contentState,
                catalogEntries = categories,
                allowReordering = userTookMenuOnboarding,
                loadMoreButtonEnabled = false
            )
        }
    }
}
