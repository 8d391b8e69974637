// Left out of the build (build/left-out.txt): the first commit's lines that the built MessageBottomSheetPayload.kt
// no longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of MessageBottomSheetPayload.kt dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// ceb0016e.
package app.message.sheet
/**
 * Only close is required; both callbacks default to no-ops, so a sheet without actions needs no
 */
data class MessageBottomSheetPayload(
    val close: () -> Unit,
)
