// Left out of the build (build/left-out.txt): the first commit's lines that the built
// ViewDeliveryEligibleRestaurantItemBinding.kt no longer holds (7 lines), moved here unchanged, in the declarations
// they stood in. Why: kinds, members and lines of ViewDeliveryEligibleRestaurantItemBinding.kt dropped or edited so
// that it compiles: they name classes, kinds or library copies that the build does not hold under those names. The
// commits that changed the file give the proof for each: b38a1ada, 5a938589.
package fr.rallelix.mcdplus.databinding
import binding.RootViewBinding
import kotlin.jvm.internal.j_2
class ViewDeliveryEligibleRestaurantItemBinding private constructor(private val rootView: ConstraintLayout, val guideline: Guideline, val restaurantButton: Button, val restaurantDetails: TextView, val restaurantName: TextView) : RootViewBinding {
   companion object {
      fun bind(rootView: View): ViewDeliveryEligibleRestaurantItemBinding {
         val guideline = j_2.f0(rootView, R.id.guideline) as Guideline?
         if (guideline != null) {
            val restaurantButton = j_2.f0(rootView, R.id.restaurant_button) as Button?
            if (restaurantButton != null) {
               val restaurantDetails = j_2.f0(rootView, R.id.restaurant_details) as TextView?
               if (restaurantDetails != null) {
                  val restaurantName = j_2.f0(rootView, R.id.restaurant_name) as TextView?
               } else {
               }
            } else {
            }
         } else {
         }
      }
   }
}
