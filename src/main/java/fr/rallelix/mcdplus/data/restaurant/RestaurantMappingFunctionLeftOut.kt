// Left out of the build (build/left-out.txt): the first commit's lines that RestaurantMappingFunction.kt no longer
// holds (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// RestaurantMappingFunction.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 188f3848.
package fr.rallelix.mcdplus.data.restaurant
import data.loyalty.model.CoroutineStep
class RestaurantMappingFunction(
) : CoroutineStep, FunctionAdapter {
    override fun invoke(p1: Any?): Any {
    }
    override fun equals(other: Any?): Boolean {
        return other is CoroutineStep && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }
}
