/*
 * Creates a new, empty TypedValue on every invocation.
 */
package app.typed

import android.util.TypedValue
import kotlin.jvm.internal.Lambda

object TypedValueFactory : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return TypedValue()
    }
}
