// Left out of the build (build/left-out.txt): the first commit's lines that BrazeRefCall.kt no longer holds (11
// lines), moved here unchanged, in the declarations they stood in. Why: lines of BrazeRefCall.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 80e06b1c.
package app.braze.wrapper
import com.braze.communication.dust.h_2
import com.braze.communication.dust.i_2
import com.braze.managers.o_2
import com.braze.storage.p_2
internal class BrazeRefCall(
) : Function0<Any> {
    override operator fun invoke(): Any {
        // Opcodes 0 to 12 are explicit. 13 and every other value, negatives included, go to o_2.a.
        when (opcode) {
            2 -> return p_2.a(ref)
            9 -> return h_2.a(ref)
            10 -> return h_2.b(ref)
            11 -> return i_2.a(ref)
            12 -> return i_2.b(ref)
            else -> return o_2.a(ref)
        }
    }
}
