/*
 * Forwards each emitted value to the one callback, converted by the type fixed at construction:
 * type 0 passes whether the ServiceStatus equals ServiceStatusConstants, type 1 passes an Int, and
 * any other type passes a DefaultsValue.
 */
package app.startup

import app.defaults.DefaultsValue
import app.status.ServiceStatus
import app.status.ServiceStatusConstants
import dj0.j_2

class CallbackCollector : j_2 {

    val type: Int
    val callback: Function1<Any?, Any?>

    constructor(type: Int, callback: Function1<Any?, Any?>) {
        this.type = type
        this.callback = callback
    }

    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> callback
                .invoke((value as ServiceStatus) == ServiceStatusConstants)
            1 -> callback
                .invoke((value as Number).toInt())
            else -> callback.invoke(value as DefaultsValue)
        }
    }
}
