// Left out of the build (build/left-out.txt): the first commit's lines that BrazeCall.kt no longer holds (19
// lines), moved here unchanged, in the declarations they stood in. Why: lines of BrazeCall.kt edited while it waits
// to come in (it is left out too). The commits that changed the file give the proof for each: 80e06b1c, 5ae1081d.
package app.braze.dispatch
import com.braze.requests.b_2
import com.braze.requests.d_2
import com.braze.storage.b2_2
import com.braze.storage.e1_2
import com.braze.storage.f1_2
import com.braze.storage.j1_2
import com.braze.storage.j_2
internal class BrazeCall(
) : Function0<Any> {
    override operator fun invoke(): Any {
        // j1_2.a.
        return when (opcode) {
            11 -> b_2.a(tag)
            12 -> d_2.a(tag)
            14 -> ViewUtilsKt.dialPhone(DeviceCompat.getAppContext(), tag)
            22 -> b2_2.a(tag)
            23 -> e1_2.a(tag)
            24 -> f1_2.a(tag)
            25 -> j_2.a(tag)
            26 -> j1_2.f(tag)
            27 -> j1_2.d(tag)
            28 -> j1_2.e(tag)
            else -> j1_2.a(tag)
        }
    }
}
