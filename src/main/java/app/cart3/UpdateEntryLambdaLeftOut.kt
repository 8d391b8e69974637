// Left out of the build (build/left-out.txt): the first commit's lines that UpdateEntryLambda.kt no longer holds (3
// lines), moved here unchanged, in the declarations they stood in. Why: lines of UpdateEntryLambda.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 363dce48.
package app.cart3
import n7.t_2
internal class UpdateEntryLambda(private val owner: CartViewModel, private val scope: t_2, private val entry: CartEntry) {
    suspend operator fun invoke() {
        owner.productNavigation.editProduct(scope, entry as CartEntry.Product)
    }
}
