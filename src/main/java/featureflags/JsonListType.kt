/*
 * Type token that records the element class of a JSON list.
 */
package featureflags

import app.ui2.TypeToken
import kotlin.reflect.KClass

data class JsonListType<out T : Any>(
    val kClass: KClass<out T>
) : TypeToken() {
    override fun toString(): String = "JsonList(kClass=$kClass)"
}
