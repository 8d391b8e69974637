/*
 * Lets kotlinx.serialization read and write okio ByteString values as hex text, declared to
 * formats as a string primitive.
 */
package app.messaging.dispatch

import app.codec.SharedHelper
import app.codec2.ValueSource
import app.codec2.ValueWriter
import kotlinx.serialization.KSerializer
import app.ui2.SerialDescriptors
import okio.ByteString
import support.ReadStateStore
import support.ValueKind

internal object ByteStringSerializer : KSerializer<ByteString> {
    private val byteStringDescriptor = SerialDescriptors.createPrimitiveDescriptor(
        name = "ByteString",
        kind = ValueKind.STRING,
    )

    override val descriptor: ReadStateStore get() = byteStringDescriptor

    override fun serialize(encoder: ValueWriter, value: ByteString) {
        // okio's hex() gives two lowercase digits per byte, so bytes 0x0A 0xFF become "0aff";
        // deserialize hands the text it reads to SharedHelper.decodeHex.
        encoder.writeString(value.hex())
    }

    override fun deserialize(decoder: ValueSource): ByteString {
        return SharedHelper.decodeHex(decoder.readString())
    }
}
