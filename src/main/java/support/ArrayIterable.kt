/*
 * Wraps an ArrayContainer as an Iterable, obtaining each iterator from a helper.
 */
package support

import descriptors.ArrayContainer

internal class ArrayIterable(val array: ArrayContainer) : Iterable<Any?> {

    override fun iterator(): Iterator<Any?> {
        return kotlin.jvm.internal.g_2(this.array)
    }
}
