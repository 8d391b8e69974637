/*
 * Wraps an ObjectRef and an opcode as a zero-argument callback; invoking it passes the holder
 * itself, not its element, to one static Braze SDK method chosen by the opcode and returns that
 * result as Any.
 */
package app.braze.wrapper

import com.braze.Braze
import com.braze.communication.dust.h
import com.braze.communication.dust.i
import com.braze.managers.o
import com.braze.storage.p
import com.braze.support.ValidationUtils
import com.braze.support.WebContentUtils
import com.braze.ui.support.UriUtils
import kotlin.jvm.internal.Ref

internal class BrazeRefCall(
    val ref: Ref.ObjectRef<Any>,
    val opcode: Int,
) : Function0<Any> {
    override operator fun invoke(): Any {
        // Opcodes 0 to 12 are explicit. 13 and every other value, negatives included, go to o.a.
        when (opcode) {
            0 -> return UriUtils.c(ref)
            1 -> return UriUtils.b(ref)
            2 -> return p.a(ref)
            3 -> return Braze.s0(ref)
            4 -> return Braze.q1(ref)
            5 -> return Braze.h(ref)
            6 -> return ValidationUtils.e(ref)
            7 -> return WebContentUtils.b(ref)
            8 -> return WebContentUtils.i(ref)
            9 -> return h.a(ref)
            10 -> return h.b(ref)
            11 -> return i.a(ref)
            12 -> return i.b(ref)
            else -> return o.a(ref)
        }
    }
}
