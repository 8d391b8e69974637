// Left out of the build (build/left-out.txt): the first commit's lines that the built EventConsumer.kt no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// EventConsumer.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: 426e0a8e.
package app.events3
class EventConsumer(val id: String) {
    init {
        DelegatingLogger.delegate.debug("$this has been created")
    }
    fun consume(event: Event2): SerializableUiState? {
        if (!consumers.contains(id)) {
            DelegatingLogger.eventLogger.debug("$this received $stateDto")
        }
        DelegatingLogger.eventLogger.debug("$this skipped - already received $stateDto")
    }
}
