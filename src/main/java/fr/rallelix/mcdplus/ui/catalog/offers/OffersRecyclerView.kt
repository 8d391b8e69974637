/*
 * An Epoxy list for offers that wraps its context through ThemeOverlays with the inflation
 * attributes and keeps its own view pool.
 */
package fr.rallelix.mcdplus.ui.catalog.offers

import android.content.Context
import android.util.AttributeSet

import com.airbnb.epoxy.EpoxyRecyclerView

import org.koin.core.component.KoinComponent

import theme.ThemeOverlays

class OffersRecyclerView(
    context: Context,
    attrs: AttributeSet?,
) : EpoxyRecyclerView(ThemeOverlays.wrap(context, attrs, 0, 0), attrs, 0), KoinComponent {
    override fun shouldShareViewPoolAcrossContext(): Boolean = false
}
