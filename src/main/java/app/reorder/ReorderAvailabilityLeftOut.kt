// Left out of the build (build/left-out.txt): the first commit's lines that the built ReorderAvailability.kt no
// longer holds (5 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ReorderAvailability.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 848ec39f,
// b96c6fed.
package app.reorder
class ReorderAvailability {
    fun resolveAvailability(order: Order): AncvErrorCode = when {
        isReorderable(order) && order.origin != OrderOrigin.WEB -> AncvErrorCode.DISABLED_BECAUSE_NOT_FROM_WEB
        isReorderable(order) && order.origin == OrderOrigin.WEB && order.items.all { item ->
        } -> AncvErrorCode.DISABLED
        isReorderable(order) -> AncvErrorCode.AVAILABLE
        else -> AncvErrorCode.UNAVAILABLE
    }
}
