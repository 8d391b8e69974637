/*
 * An EpoxyRecyclerView for XML inflation that keeps its own view pool rather than sharing one with
 * other lists in the same Context.
 */
package fr.rallelix.mcdplus.ui.account.myinformation

import android.content.Context
import android.util.AttributeSet

import com.airbnb.epoxy.EpoxyRecyclerView

class UserInformationRecyclerView(context: Context, attrs: AttributeSet?): EpoxyRecyclerView(context, attrs, 0) {
    override fun shouldShareViewPoolAcrossContext(): Boolean = false
}
