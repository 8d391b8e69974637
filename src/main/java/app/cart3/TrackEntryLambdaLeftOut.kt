// Left out of the build (build/left-out.txt): the first commit's lines that TrackEntryLambda.kt no longer holds (5
// lines), moved here unchanged, in the declarations they stood in. Why: lines of TrackEntryLambda.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 363dce48,
// 960aaef6, 60345975.
package app.cart3
import app.logging.Logger3
import n7.t_2
internal class TrackEntryLambda(private val owner: CartViewModel, private val entry: CartEntry, private val scope: t_2) {
    suspend operator fun invoke() {
        val event = BasketModifyClick(product.title, product.productId, product.type.getValue())
        try {
        } catch (e: Exception) {
            Logger3.instance.error(e, "error analytics for $entry")
        }
    }
}
