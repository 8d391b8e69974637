// Left out of the build (build/left-out.txt): the first commit's lines that the built OrdersCollector.kt no longer
// holds (4 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// OrdersCollector.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 7b2b857f,
// b923a86e, 960aaef6, 60345975.
// What was dropped, and the proof: OrdersCollector's branch that calls AnimationStateCoroutine kind 4 is dropped:
// no creator passes that flag.
package app.home.actions
import app.animation.AnimationStateCoroutine
import app.logging.Logger3
class OrdersCollector(
) : FlowCollector<List<Any?>> {
    override suspend fun emit(value: List<Any?>) {
        Logger3.log("orders = $value")
        viewModel.send(if (showCards) ZenvaVanLambda(viewModel, value, null, 0) else AnimationStateCoroutine(viewModel, value, null, 4))
    }
}
