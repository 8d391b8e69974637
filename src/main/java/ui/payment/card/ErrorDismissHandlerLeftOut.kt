// Left out of the build (build/left-out.txt): the first commit's lines that the built ErrorDismissHandler.kt no
// longer holds (5 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ErrorDismissHandler.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: d7503b50.
package ui.payment.card
/**
 * Whatever the kind or throwable, invoking this always calls target.dismiss().
 */
class ErrorDismissHandler(
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        when (kind) {
            0 -> target.dismiss()
            1 -> target.dismiss()
            2 -> target.dismiss()
            else -> target.dismiss()
        }
    }
}
