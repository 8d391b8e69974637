// Left out of the build (build/left-out.txt): the first commit's lines that OrderQrCodeFragment.kt no longer holds
// (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of OrderQrCodeFragment.kt edited
// so that it compiles (insets through app.ui3.applyInsets; the base's items is a property). The commits that
// changed the file give the proof for each: 5e95ff0f, f19f378c, b829c219, 3dfaced0.
package fr.rallelix.mcdplus.ui.order.recap
import common.applyWindowInsets
class OrderQrCodeFragment : ComposeBottomSheet() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            applyWindowInsets(back, 29)
        }
    }
    override fun getItems(): List<Any> {
        return emptyList()
    }
}
