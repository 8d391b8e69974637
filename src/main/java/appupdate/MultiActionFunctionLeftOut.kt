// Left out of the build (build/left-out.txt): the first commit's lines that MultiActionFunction.kt no longer holds
// (6 lines), moved here unchanged, in the declarations they stood in. Why: lines of MultiActionFunction.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 80e06b1c.
package appupdate
class MultiActionFunction(val target: Any?, val action: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (action) {
            4 -> com.braze.storage.d1_2.a(target as Map.Entry<*, *>)
            5 -> com.braze.storage.k2_2.a(target as com.braze.storage.k2_2)
            6 -> com.braze.storage.p_2.a(true, target as CardKey)
            7 -> com.braze.storage.u0_2.a(target as DelayedInitializationAnalyticsBehavior)
            8 -> com.braze.storage.w2_2.a(target as com.braze.storage.w2_2)
            25 -> com.braze.triggers.actions.f_2.a(target as com.braze.triggers.actions.f_2)
        }
    }
}
