/*
 * Builds a SparseArraySerializer for the given element serializer and returns it with a
 * star-projected type.
 */
package app.bundle.serializer

import kotlinx.serialization.KSerializer

class SparseArraySerializerProvider {
    fun <T> serializer(typeSerial0: KSerializer<T>): KSerializer<*> {
        return SparseArraySerializer(typeSerial0)
    }
}
