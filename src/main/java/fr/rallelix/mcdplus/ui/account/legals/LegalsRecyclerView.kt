/*
 * An EpoxyRecyclerView that layout XML can inflate, with the default style attribute fixed at 0.
 */
package fr.rallelix.mcdplus.ui.account.legals

import android.content.Context
import android.util.AttributeSet

import com.airbnb.epoxy.EpoxyRecyclerView

class LegalsRecyclerView(context: Context, attrs: AttributeSet?): EpoxyRecyclerView(context, attrs, 0)
