// Left out of the build (build/left-out.txt): the first commit's lines that TrackCartProductsLambda.kt no longer
// holds (1 line), moved here unchanged, in the declarations they stood in. Why: lines of TrackCartProductsLambda.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 8bb6643b.
package app.cart3
internal class TrackCartProductsLambda(private val owner: CartViewModel) {
    suspend operator fun invoke() {
        owner.eventChannel.trackScreenEvent(Cart2(productIds))
    }
}
