// Left out of the build (build/left-out.txt): the first commit's lines that PhotoChooserFragment.kt no longer holds
// (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of PhotoChooserFragment.kt edited
// so that it compiles (it is built): the screen base's list member is items in app.register.ComposeBottomSheet. The
// commits that changed the file give the proof for each: 095a947f.
package fr.rallelix.mcdplus.ui.account.mcbooster
class PhotoChooserFragment : ComposeBottomSheet() {
    override fun getItems(): List<Any> {
        return emptyList()
    }
}
