/*
 * An Epoxy list that keeps its own RecyclerView view pool instead of sharing one across
 * EpoxyRecyclerViews in the same Context; @JvmOverloads provides the constructor used when
 * inflating from XML.
 */
package fr.rallelix.mcdplus.ui.delivery.eligibilityerror

import android.content.Context
import android.util.AttributeSet

import com.airbnb.epoxy.EpoxyRecyclerView

import kotlin.jvm.JvmOverloads

class DeliveryEligibleRestaurantRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : EpoxyRecyclerView(context, attrs) {

    override fun shouldShareViewPoolAcrossContext() = false
}
