// Left out of the build (build/left-out.txt): the first commit's lines that SuspendTaskLambda.kt no longer holds (4
// lines), moved here unchanged, in the declarations they stood in. Why: lines of SuspendTaskLambda.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: dd3f47cd,
// 3dfaced0.
package app.compose.screens
import app.customer.RenewPasswordDto
import app.holder.TaggedHolder
import app.restaurant.RestaurantService
class SuspendTaskLambda(
            val caseId: Int) : suspend (Any?) -> Any? {
    suspend fun renewPassword(collector: FlowCollector<ApiResult>): Unit {
        val passwordRequest = RenewPasswordDto(fourthArg as String, sixthArg as String)
    }
}
