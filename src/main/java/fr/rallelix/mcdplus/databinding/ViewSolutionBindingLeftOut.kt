// Left out of the build (build/left-out.txt): the first commit's lines that the built ViewSolutionBinding.kt no
// longer holds (4 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ViewSolutionBinding.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: b38a1ada.
package fr.rallelix.mcdplus.databinding
import kotlin.jvm.internal.j_2
class ViewSolutionBinding private constructor(
) : ViewBinding {
  companion object {
    fun bind(rootView: View): ViewSolutionBinding {
      val solutionDetail = j_2.f0(rootView, R.id.solution_detail) as TextView?
      val solutionImage = j_2.f0(rootView, R.id.solution_image) as ImageView?
      val solutionTitle = j_2.f0(rootView, R.id.solution_title) as TextView?
    }
  }
}
