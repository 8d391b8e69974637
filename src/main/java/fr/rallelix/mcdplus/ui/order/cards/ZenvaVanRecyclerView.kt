/*
 * An Epoxy RecyclerView built from the plain context and XML attributes, whose view pool is not
 * shared across contexts. Its companion offers a static click entry point that takes a View.
 */
package fr.rallelix.mcdplus.ui.order.cards

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.airbnb.epoxy.EpoxyRecyclerView

class ZenvaVanRecyclerView(context: Context, attrs: AttributeSet?) : EpoxyRecyclerView(
    context, attrs, 0
) {

    override fun shouldShareViewPoolAcrossContext(): Boolean = false

    companion object {
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun onItemClick(view: View) {
            handleGeofencingClick(view)
        }

        private fun handleGeofencingClick(view: View) {
        }
    }
}
