// Left out of the build (build/left-out.txt): the first commit's lines that RestaurantFacilitiesSection.kt no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// RestaurantFacilitiesSection.kt edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: b274a303.
package app.restaurant2
import app.ui2.PaddingModifiers
object RestaurantFacilitiesSection {
    fun FacilityGroup(
    ) {
        if (facilities.isNotEmpty()) {
            Column(modifier = PaddingModifiers.padding(Modifier, dimensionResource(R.dimen.xxsmall))) {
            }
        }
    }
}
