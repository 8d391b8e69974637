/*
 * EpoxyRecyclerView with no extra behaviour, usable from XML through the overloaded constructor.
 */
package fr.rallelix.mcdplus.ui.fidelity.settings

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.EpoxyRecyclerView

class FidelityInfosRecyclerView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet?) : EpoxyRecyclerView(context, attrs, 0)
