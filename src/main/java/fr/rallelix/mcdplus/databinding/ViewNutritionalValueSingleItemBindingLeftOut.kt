// Left out of the build (build/left-out.txt): the first commit's lines that the built
// ViewNutritionalValueSingleItemBinding.kt no longer holds (3 lines), moved here unchanged, in the declarations
// they stood in. Why: kinds, members and lines of ViewNutritionalValueSingleItemBinding.kt dropped or edited so
// that it compiles: they name classes, kinds or library copies that the build does not hold under those names. The
// commits that changed the file give the proof for each: b38a1ada.
package fr.rallelix.mcdplus.databinding
import kotlin.jvm.internal.j_2
class ViewNutritionalValueSingleItemBinding private constructor(
) : ViewBinding {
  companion object {
    fun bind(rootView: View): ViewNutritionalValueSingleItemBinding {
      run missingId@{
        val title = j_2.f0(rootView, id) as TextView? ?: return@missingId
        val value = j_2.f0(rootView, id) as TextView? ?: return@missingId
      }
    }
  }
}
