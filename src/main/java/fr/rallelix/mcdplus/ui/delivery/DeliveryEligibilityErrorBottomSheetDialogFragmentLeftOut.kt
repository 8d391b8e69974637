// Left out of the build (build/left-out.txt): the first commit's lines that
// DeliveryEligibilityErrorBottomSheetDialogFragment.kt no longer holds (9 lines), moved here unchanged, in the
// declarations they stood in. Why: lines of DeliveryEligibilityErrorBottomSheetDialogFragment.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: e6b4e2c2,
// 013fd68c, d5e33ed9, 3dfaced0.
package fr.rallelix.mcdplus.ui.delivery
import base.BaseBottomSheetDialogFragment
import com.bumptech.glide.d_2
import restaurants.RestaurantsViewModel
import viewbinding.ViewBindingDelegate
class DeliveryEligibilityErrorBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {
	private val binding: DialogDeliveryEligibilityErrorBinding by ViewBindingDelegate(
	)
	override val dataSources: List<DataSource>
	private fun navigateToRestaurant(restaurant: Restaurant?) {
		if (restaurant == null) {
			navControllerLazy.navigateToAddress(d_2.b0(this))
		} else {
			d_2.b0(this).r(NavigationAction(ActionRestaurant(false, restaurant)))
		}
	}
}
