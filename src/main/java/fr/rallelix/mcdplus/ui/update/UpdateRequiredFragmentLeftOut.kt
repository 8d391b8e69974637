// Left out of the build (build/left-out.txt): the first commit's lines that UpdateRequiredFragment.kt no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of UpdateRequiredFragment.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 5e95ff0f, 15e00707, 3dfaced0.
package fr.rallelix.mcdplus.ui.update
import extensions.observeEvents
class UpdateRequiredFragment : ComposeBottomSheet() {
    private val binding: DialogUpdateRequiredBinding by FragmentViewBindingDelegate(DialogUpdateRequiredBinding::class.java, this)
    override val items: List<Any?> get() = listOf(model)
}
