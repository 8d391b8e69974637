// Left out of the build (build/left-out.txt): the first commit's lines that the built StatefulComposeFragment.kt no
// longer holds (3 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// StatefulComposeFragment.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: e6ecb11c.
// render was abstract; it now hands each event to onEvent/handleEvent, where the subclasses take them.
package app.register
abstract class StatefulComposeFragment(isSingle: Boolean = false) : ComposeScreenFragment() {
    abstract fun render(uiState: SerializableUiState)
    lateinit var state: State<SerializableUiState>
    final override fun Content() {
        items.forEach {
            observeEvents(viewLifecycleOwner, it) { event -> render(event) }
        }
    }
}
