/*
 * A bound zero-argument property reference whose get() reads from the bound receiver: refType 2
 * yields the receiver's simple class name, and every other value yields its ValueState value.
 */
package app.callbacks

import kotlin.jvm.internal.PropertyReference0Impl
import runtime.ValueState

class ReceiverPropertyRef(
    flags: Int,
    val refType: Int,
    owner: Class<*>,
    boundReceiver: Any?,
    name: String,
    signature: String
) : PropertyReference0Impl(boundReceiver, owner, name, signature, flags) {

    override fun get(): Any? {
        return when (refType) {
            0 -> (receiver as ValueState).value
            1 -> (receiver as ValueState).value
            // The !! throws when no receiver is bound.
            2 -> receiver!!.javaClass.simpleName
            3 -> (receiver as ValueState).value
            4 -> (receiver as ValueState).value
            5 -> (receiver as ValueState).value
            6 -> (receiver as ValueState).value
            else -> (receiver as ValueState).value
        }
    }
}
