/*
 * Reacts to bottom-sheet state changes in one of three ways, chosen by kind. Kind 0 moves a
 * RestaurantsBottomSheetView into list or map mode and sets whether it can scroll. Kind 1 turns a
 * RestaurantsFragment back-press callback on or off. Any other kind cancels the target. The target
 * is cast on every event, so its type must match the kind.
 */
package restaurants.sheet

import android.view.View
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsFragment
import fr.rallelix.mcdplus.ui.restaurants.view.RestaurantsBottomSheetView
import restaurantmode.RestaurantsMode
import zn.a_2
import zn.d_2

class BottomSheetCallback(private val target: Any, private val kind: Int) : a_2() {
    private fun hideSheet(bottomSheet: View) {
    }

    private fun collapseSheet(bottomSheet: View) {
    }

    private fun expandSheet(bottomSheet: View) {
    }

    /**
     * Slide events are ignored for every kind.
     */
    override fun b(bottomSheet: View) {
        when (kind) {
            else -> { /* no-op */ }
        }
    }

    override fun c(bottomSheet: View, newState: Int) {
        when (kind) {
            0 -> {
                val mode: RestaurantsMode? = when (newState) {
                    3 -> RestaurantsMode.LIST
                    4 -> RestaurantsMode.MAP
                    else -> null
                }
                val host = target as RestaurantsBottomSheetView
                if (mode != null) {
                    host.onBottomSheetExpanded(mode)
                }
                // Runs for every new state, including those that pick no mode, so scrolling is on
                // only while the state is 3.
                host.updateScrollEnabled(newState == 3)
            }
            1 -> {
                val host = target as RestaurantsFragment
                // The back-press callback stays enabled in every state except 4.
                host.backPressedCallback.isEnabled = newState != 4
            }
            else -> {
                if (newState == 5) {
                    (target as d_2).cancel()
                }
            }
        }
    }
}
