// Left out of the build (build/left-out.txt): the first commit's lines that FidelityOtherRestaurantsFragment.kt no
// longer holds (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// FidelityOtherRestaurantsFragment.kt edited while it waits to come in (it is left out too). The commits that
// changed the file give the proof for each: 013fd68c.
package fr.rallelix.mcdplus.ui.fidelity.settings.conditions.restaurants
import base.BaseFragment
class FidelityOtherRestaurantsFragment : BaseFragment(R.layout.fragment_fidelity_restaurants) {
    override val pages: List<Any> get() = listOf(restaurantsStateHolder)
}
