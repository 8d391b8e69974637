/*
 * Epoxy recycler view whose recycled-view pool is never shared with other Epoxy lists in its
 * Context.
 */
package fr.rallelix.mcdplus.ui.account.notifications

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.EpoxyRecyclerView

class ManageNotificationsRecyclerView(context: Context, attrs: AttributeSet?) :
    EpoxyRecyclerView(context, attrs, 0) {

    public override fun shouldShareViewPoolAcrossContext(): Boolean = false
}
