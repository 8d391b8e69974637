/*
 * Exposes the stream's backing array without copying it; only the first size() bytes hold written
 * data.
 */
package app.filewalk

import java.io.ByteArrayOutputStream

internal class ExposedByteStream(initialCapacity: Int) : ByteArrayOutputStream(initialCapacity) {
    val buffer: ByteArray
        get() = buf
}
