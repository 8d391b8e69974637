/*
 * EpoxyRecyclerView built on a ThemeWrapper-wrapped context that keeps its own view pool instead
 * of sharing one across views of the same context.
 */
package fr.rallelix.mcdplus.ui.fidelity.rewards

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.EpoxyRecyclerView
import zm.ThemeWrapper

class ProgramRewardRecyclerView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet?
) : EpoxyRecyclerView(ThemeWrapper.wrap(context, attrs, 0, 0), attrs, 0) {

    override fun shouldShareViewPoolAcrossContext(): Boolean = false
}
