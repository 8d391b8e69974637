/*
 * Wraps a zero-argument property reference as a FloatSupplier. Equality and hash codes follow the
 * wrapped reference.
 */
package app.animation5

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.PropertyReference0Impl

class FloatPropertyAdapter(val delegate: PropertyReference0Impl) : FloatSupplier, FunctionAdapter
{
    override fun equals(other: Any?): Boolean {
        return other is FloatSupplier && other is FunctionAdapter && delegate == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> {
        return delegate
    }

    override fun hashCode(): Int {
        return delegate.hashCode()
    }

    override fun invoke(): Float {
        // The property must hold a Number, which is converted to Float on each call.
        return (delegate.get() as Number).toFloat()
    }
}
