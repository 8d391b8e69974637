// Left out of the build (build/left-out.txt): the first commit's lines that RestaurantRepositoryImpl.kt no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// RestaurantRepositoryImpl.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: afac9146, 1d9668cb, ecc8d3d0, 22a46829, 3dfaced0.
package app.ui.input
import composition.ComposableLambda
import events.UiEvent
class RestaurantRepositoryImpl : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        return when (mode) {
            3 -> {
                scope.items(size, null, contentType, ComposableLambda(itemContent, true, 802480018))
            }
        }
    }
}
