// Left out of the build (build/left-out.txt): the first commit's lines that the built
// ViewAccountSectionHeaderBinding.kt no longer holds (2 lines), moved here unchanged, in the declarations they
// stood in. Why: kinds, members and lines of ViewAccountSectionHeaderBinding.kt dropped or edited so that it
// compiles: they name classes, kinds or library copies that the build does not hold under those names. The commits
// that changed the file give the proof for each: b38a1ada.
package fr.rallelix.mcdplus.databinding
import kotlin.jvm.internal.j_2
class ViewAccountSectionHeaderBinding private constructor(
) : ViewBinding {
  companion object {
    fun bind(view: View): ViewAccountSectionHeaderBinding {
      val label = j_2.f0(view, R.id.label) as TextView?
    }
  }
}
