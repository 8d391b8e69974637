// Left out of the build (build/left-out.txt): the first commit's lines that OrderSubmitter.kt no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: lines of OrderSubmitter.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 7a707929.
package app.order2
import flows.FlowUtils
class OrderSubmitter(
) {
    private suspend fun fetchUserCheck(user: CartState?): String? {
        return if (user is AuthenticatedUser) {
        } else {
            val oneTimeOrderInfo = FlowUtils.awaitFirst(userRepository2.createDatabase())
        }
    }
}
