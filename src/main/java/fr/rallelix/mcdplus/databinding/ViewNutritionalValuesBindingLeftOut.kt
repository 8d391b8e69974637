// Left out of the build (build/left-out.txt): the first commit's lines that ViewNutritionalValuesBinding.kt no
// longer holds (6 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ViewNutritionalValuesBinding.kt edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: b38a1ada.
package fr.rallelix.mcdplus.databinding
import kotlin.jvm.internal.j_2
class ViewNutritionalValuesBinding private constructor(
) : ViewBinding {
  companion object {
    fun bind(rootView: View): ViewNutritionalValuesBinding {
      run missingId@{
        val carousel = j_2.f0(rootView, id) as NutritionalValuesCarouselView? ?: return@missingId
        val hint = j_2.f0(rootView, id) as TextView? ?: return@missingId
        val list = j_2.f0(rootView, id) as NutritionalValuesView? ?: return@missingId
        val starText = j_2.f0(rootView, id) as TextView? ?: return@missingId
        val tabLayout = j_2.f0(rootView, id) as McDoTabLayout? ?: return@missingId
      }
    }
  }
}
