/*
 * An Epoxy list whose context is wrapped by ThemeOverlayContext using the XML attributes. It keeps
 * its own view pool and reports nested scrolling as disabled.
 */
package fr.rallelix.mcdplus.ui.fidelity.rewards.step

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.EpoxyRecyclerView
import themeoverlay.ThemeOverlayContext

class StepRewardRecyclerView(context: Context, attrs: AttributeSet?) : EpoxyRecyclerView(
    ThemeOverlayContext.wrap(context, attrs, 0, 0), attrs, 0
) {

    override fun shouldShareViewPoolAcrossContext(): Boolean = false

    override fun isNestedScrollingEnabled(): Boolean = false
}
