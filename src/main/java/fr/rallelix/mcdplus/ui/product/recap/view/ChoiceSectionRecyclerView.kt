/*
 * An EpoxyRecyclerView that takes a Stringer from Koin and opts out of sharing its view pool
 * across views of the same context.
 */
package fr.rallelix.mcdplus.ui.product.recap.view

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.EpoxyRecyclerView
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import text.Stringer

class ChoiceSectionRecyclerView(
    context: Context,
    attrs: AttributeSet?
) : EpoxyRecyclerView(context, attrs, 0), KoinComponent {

    /**
     * Resolved lazily from Koin on first access.
     */
    private val stringer by inject<Stringer>()

    override fun shouldShareViewPoolAcrossContext(): Boolean = false
}
