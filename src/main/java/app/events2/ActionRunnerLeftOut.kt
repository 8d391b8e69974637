// Left out of the build (build/left-out.txt): the first commit's lines that ActionRunner.kt no longer holds (18
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ActionRunner.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: ba544b56,
// 80e06b1c, 6b1438ca, acc7ab6d.
package app.events2
import app.compose.screens.r1_2
import app.compose.screens.y1_2
class ActionRunner(
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                val disclaimerState = second as r1_2<z_2>
            }
            1 -> {
                val disclaimerState = second as r1_2<z_2>
            }
            6 -> {
                viewModel.execute(SuspendLambdaTask(viewModel, offer, false, null, 5))
            }
            11 -> {
                val mutableState = second as r1_2<Boolean>
            }
            13 -> {
                val spec = second as y1_2
                val height = spec.h() / listItemProviders.size
            }
            14 -> {
                val mutableState = second as r1_2<Number>
            }
            15 -> {
                val mutableState = second as r1_2<Number>
            }
            20 -> {
                viewModel.execute(SuspendDispatchLambda(viewModel, offer, null, 18))
            }
            21 -> {
                val client = first as com.braze.requests.d_2
                com.braze.requests.d_2.a(client, json)
            }
            22 -> {
                val client = first as com.braze.requests.d_2
                com.braze.requests.d_2.a(client, segmentKey)
            }
            23 -> {
                val client = first as com.braze.requests.d_2
                val requestCallback = second as com.braze.models.response.m_2
                com.braze.requests.d_2.a(client, requestCallback)
            }
        }
}
