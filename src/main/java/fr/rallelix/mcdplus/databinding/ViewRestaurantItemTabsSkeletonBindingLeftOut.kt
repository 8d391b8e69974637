// Left out of the build (build/left-out.txt): the first commit's lines that
// ViewRestaurantItemTabsSkeletonBinding.kt no longer holds (2 lines), moved here unchanged, in the declarations
// they stood in. Why: lines of ViewRestaurantItemTabsSkeletonBinding.kt edited while it waits to come in (it is
// left out too). The commits that changed the file give the proof for each: b38a1ada.
package fr.rallelix.mcdplus.databinding
import kotlin.jvm.internal.j_2
class ViewRestaurantItemTabsSkeletonBinding private constructor(
) : ViewBinding {
  companion object {
    fun bind(rootView: View): ViewRestaurantItemTabsSkeletonBinding {
      val tabs = j_2.f0(rootView, R.id.tabs) as McDoTabLayout?
    }
  }
}
