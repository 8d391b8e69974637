/*
 * An Epoxy list of choices whose static helper logs an expand or collapse event and then asks for
 * a model rebuild. The private alternateEvent flag is the only state, and it decides which event
 * each call logs.
 */
package fr.rallelix.mcdplus.ui.choice.view

import android.content.Context
import android.util.AttributeSet

import analytics.AnalyticsHub

import com.airbnb.epoxy.EpoxyRecyclerView

import events.ChoiceCollapseEvent
import events.ChoiceExpandEvent

import org.koin.java.KoinJavaComponent.inject

class ChoiceRecyclerView(context: Context, attrs: AttributeSet?) : EpoxyRecyclerView(context, attrs, 0) {
    /**
     * Koin supplies the hub lazily, so it is looked up on first use rather than at construction.
     */
    private val analyticsHub: AnalyticsHub by inject<AnalyticsHub>(AnalyticsHub::class.java)

    /**
     * This starts false, so the first call logs an expand, the second a collapse, the third an
     * expand again, and so on.
     */
    private var alternateEvent: Boolean = false

    override fun shouldShareViewPoolAcrossContext(): Boolean = false

    companion object {
        @JvmStatic
        fun trackAndRebuild(rseProductChoiceRecycler: ChoiceRecyclerView, title: String?) {
            rseProductChoiceRecycler.analyticsHub.trackEvent(
                if (rseProductChoiceRecycler.alternateEvent) {
                    ChoiceCollapseEvent(title)
                } else {
                    ChoiceExpandEvent(title)
                }
            )
            // The flag flips after every call, whatever the title, so the events only stay in step
            // if every expand or collapse goes through this helper.
            rseProductChoiceRecycler.alternateEvent = !rseProductChoiceRecycler.alternateEvent
            rseProductChoiceRecycler.requestModelBuild()
        }
    }
}
