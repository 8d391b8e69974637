// Left out of the build (build/left-out.txt): the first commit's lines that the built EventCallback.kt no longer
// holds (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of EventCallback.kt edited
// while it waited to come in. The commits that changed the file give the proof for each:
// 9131903e, acc7ab6d. Also the kinds 1 to 5 and else, which no file creates (EventCallback's one creator,
// RememberEventState, passes kind 0), moved here unchanged with their imports so that the class can come in.
package app.events2
import app.compose.screens.r1_2
import app.events.CatalogItem
import fr.rallelix.mcdplus.ui.restaurants.RestaurantTab
import v3.b_2
import z4.m0_2
class EventCallback(val onChange: (Any?) -> Unit, val state: r1_2<Any?>, val kind:Int) :
    (Any?) -> Unit {
    constructor(state: r1_2<Any?>, onChange: (Any?) -> Unit, kind: Int) : this(onChange, state, kind)
    override fun invoke(p1: Any?) {
        when (this.kind) {
            1 -> {
                val textLayout = p1 as m0_2?
                this.state.value = textLayout
                this.onChange(textLayout)
            }

            2 -> {
                val time = p1 as b_2?
                val value = this.state.value as m0_2?
                if (value != null) {
                    // A null time throws here, but only when state is non-null.
                    val packedPosition: Long = time!!.a
                    val offsetAt = value.b.g(packedPosition)
                    this.onChange(offsetAt)
                }
            }

            3 -> {
                val str = p1 as String
                this.state.value = str
                this.onChange(str)
            }

            4, 5 -> {
                val textLayout2 = p1 as m0_2
                this.state.value = textLayout2
                this.onChange(textLayout2)
            }

            else -> {
                val restaurantTab = p1 as RestaurantTab
                this.state.value = restaurantTab
                // Callers get true only for FAVORITE, while state keeps the tab itself.
                this.onChange(restaurantTab == RestaurantTab.FAVORITE)
            }
        }
    }
}
