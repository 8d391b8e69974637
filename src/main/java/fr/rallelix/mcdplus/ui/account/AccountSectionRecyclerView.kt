/*
 * An Epoxy list for the account section that does not share its view pool across the context.
 */
package fr.rallelix.mcdplus.ui.account

import android.content.Context
import android.util.AttributeSet

import com.airbnb.epoxy.EpoxyRecyclerView

class AccountSectionRecyclerView
constructor(context: Context, attrs: AttributeSet?) : EpoxyRecyclerView(context, attrs, 0) {

    override fun shouldShareViewPoolAcrossContext(): Boolean = false
}
