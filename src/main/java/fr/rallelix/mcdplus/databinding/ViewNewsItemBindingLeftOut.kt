// Left out of the build (build/left-out.txt): the first commit's lines that ViewNewsItemBinding.kt no longer holds
// (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of ViewNewsItemBinding.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// b38a1ada.
package fr.rallelix.mcdplus.databinding
import kotlin.jvm.internal.j_2
class ViewNewsItemBinding private constructor(
) : ViewBinding {
  companion object {
    fun bind(rootView: View): ViewNewsItemBinding {
      run missingId@{
        val contentLinearLayout = j_2.f0(rootView, id) as ConstraintLayout? ?: return@missingId
        val newsImageView = j_2.f0(rootView, id) as ImageView? ?: return@missingId
        val starFavoriteRestaurant = j_2.f0(rootView, id) as FavoriteRestaurantHeadBandView? ?:
      }
    }
  }
}
