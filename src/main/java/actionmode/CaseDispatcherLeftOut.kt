// Left out of the build (build/left-out.txt): the first commit's lines that CaseDispatcher.kt no longer holds (23
// lines), moved here unchanged, in the declarations they stood in. Why: lines of CaseDispatcher.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 80e06b1c,
// 1d9668cb, 3dfaced0.
package actionmode
import bookingui.AnimationBookingViewModel
import com.braze.storage.c2_2
import com.braze.storage.f1_2
import com.braze.storage.h2_2
import com.braze.storage.m2_2
import com.braze.storage.q1_2
import com.braze.storage.t1_2
public final class CaseDispatcher(val caseId: Int, val first: Any?, val second: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (caseId) {
            7 -> com.braze.requests.framework.queue.c_2.a(
                first as com.braze.requests.f_2,
                second as com.braze.requests.framework.h_2
            )
            17 -> c2_2.a(first as Context, second as c2_2)
            18 -> com.braze.storage.e_2.a(first as Context, second as com.braze.storage.e_2)
            19 -> f1_2.a(first as f1_2, second as Set<*>)
            20 -> f1_2.a(first as f1_2, second as com.braze.models.k_2)
            21 -> h2_2.a(first as Context, second as h2_2)
            22 -> com.braze.storage.i1_2.a(first as Context, second as com.braze.storage.i1_2)
            23 -> com.braze.storage.m_2.a(first as Context, second as com.braze.storage.m_2)
            24 -> m2_2.a(first as Context, second as m2_2)
            25 -> com.braze.storage.p_2.a(first as Set<*>, second as Set<*>)
            26 -> com.braze.storage.p_2.a(first as Ref.ObjectRef<*>, second as com.braze.storage.p_2)
            27 -> q1_2.a(first as Context, second as q1_2)
            28 -> t1_2.a(first as Context, second as t1_2)
            else -> com.braze.storage.u_2.a(first as Map<*, *>, second as Set<*>)
        }
    }
}
