// Left out of the build (build/left-out.txt): the first commit's lines that the built
// ViewRestaurantItemPlaceholderBinding.kt no longer holds (4 lines), moved here unchanged, in the declarations they
// stood in. Why: kinds, members and lines of ViewRestaurantItemPlaceholderBinding.kt dropped or edited so that it
// compiles: they name classes, kinds or library copies that the build does not hold under those names. The commits
// that changed the file give the proof for each: b38a1ada.
package fr.rallelix.mcdplus.databinding
import kotlin.jvm.internal.j_2
class ViewRestaurantItemPlaceholderBinding private constructor(
) : ViewBinding {
  companion object {
    fun bind(rootView: View): ViewRestaurantItemPlaceholderBinding {
      run missingId@{
        val blockPlaceholder = j_2.f0(rootView, id) as FrameLayout? ?: return@missingId
        val blockPlaceholder2 = j_2.f0(rootView, id) as FrameLayout? ?: return@missingId
        val textPlaceholder = j_2.f0(rootView, id) as FrameLayout? ?: return@missingId
      }
    }
  }
}
