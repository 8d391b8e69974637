// Left out of the build (build/left-out.txt): the first commit's lines that BonusInfoDialogFragment.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of BonusInfoDialogFragment.kt
// edited so that it compiles (base.setComposeContent is app.register's; getItems overrides NetworkResponse's
// property items, which Kotlin takes as a property). The commits that changed the file give the proof for each:
// 3dfaced0.
package fr.rallelix.mcdplus.ui.loyalty.bonus
import base.setComposeContent
class BonusInfoDialogFragment : ComposeBottomSheet() {
    override fun getItems(): List<Any> = emptyList()
}
