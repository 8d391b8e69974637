// Left out of the build (build/left-out.txt): the first commit's lines that the built ViewConfigHeaderBinding.kt no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ViewConfigHeaderBinding.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: b38a1ada.
package fr.rallelix.mcdplus.uiconfig.databinding
import kotlin.jvm.internal.j_2
class ViewConfigHeaderBinding private constructor(
) : ViewBinding {
    companion object {
        fun bind(view: View): ViewConfigHeaderBinding {
            val title: TextView = j_2.f0(view, R.id.title) as TextView? ?: run {
            }
        }
    }
}
