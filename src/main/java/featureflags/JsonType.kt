/*
 * Type token that records the class of a single JSON value.
 */
package featureflags

import app.ui2.TypeToken
import kotlin.reflect.KClass

data class JsonType<out T : Any>(
    val kClass: KClass<out T>
) : TypeToken() {
    override fun toString(): String = "Json(kClass=$kClass)"
}
