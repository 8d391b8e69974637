// Left out of the build (build/left-out.txt): the first commit's lines that PhotoChooserFragment.kt no longer holds
// (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of PhotoChooserFragment.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 095a947f.
package fr.rallelix.mcdplus.ui.account.mcbooster
class PhotoChooserFragment : ComposeBottomSheet() {
    override fun getItems(): List<Any> {
        return emptyList()
    }
}
