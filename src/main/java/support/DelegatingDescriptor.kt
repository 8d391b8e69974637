/*
 * Wraps a ReadStateStore and forwards its members to it. It replaces the serial name with a fixed
 * one and defines its own equality, hashing and text form.
 */
package support

import descriptors.EnrichContinuation

@PublishedApi
internal class DelegatingDescriptor(
        val delegate: ReadStateStore
) : ReadStateStore by delegate {

    override val serialName: String
        get() = "kotlinx.coroutines.flow.MutableStateFlow"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Two wrappers are equal only when their delegates are equal, consistent with hashCode.
        val that = other as? DelegatingDescriptor ?: return false
        if (delegate != that.delegate) return false
        return true
    }

    // The delegate's hash shifted by a fixed offset for the constant serial name.
    override fun hashCode(): Int = delegate.hashCode() - 725679229
    override fun toString(): String = EnrichContinuation.describe(this)
}
