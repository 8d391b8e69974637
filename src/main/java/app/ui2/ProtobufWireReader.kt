/*
 * Each reader takes a start index and returns the index just past what it consumed, leaving
 * decoded values in the shared helper: helper.a for 32-bit varints, helper.b for 64-bit varints,
 * helper.c for the last byte string or message, and helper.d as a nesting counter. Callers read a
 * tag with readVarint32 and then hand the position to parseField or to the repeated and message
 * parsers. Every nested step raises helper.d and throws once it reaches 100.
 */
package app.ui2

import com.google.android.gms.internal.measurement.w4_2
import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.crypto.tink.shaded.protobuf.MessageSchema
import com.google.crypto.tink.shaded.protobuf.Schema
import com.google.crypto.tink.shaded.protobuf.UnknownFieldSetLite
import com.google.crypto.tink.shaded.protobuf.a0_2
import com.google.crypto.tink.shaded.protobuf.y_2
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryPartnerType

/**
 * Protobuf wire-format decoding helpers: varint and fixed-width readers plus
 * length-delimited, repeated and unknown-field parsing.
 */
object ProtobufWireReader {

    fun readBytes(data: ByteArray, pos: Int, helper: w4_2): Int {
        var currentPos = pos
        currentPos = readVarint32(data, currentPos, helper)
        val length = helper.a
        // A zero-length field returns the position unchanged with an empty ByteString. The size
        // check is against the whole array, not a message limit.
        if (length < 0) throw InvalidProtocolBufferException.negativeSize()
        if (length > data.size - currentPos)
            throw InvalidProtocolBufferException.truncatedMessage()
        if (length == 0) {
            helper.c = ByteString.EMPTY
        } else {
            helper.c = ByteString.e(currentPos, length, data)
            currentPos += length
        }
        return currentPos
    }

    fun readFixed32(buf: ByteArray, pos: Int): Int {
        // Little-endian: bytes 01 02 00 00 give 513. Masking with 255 stops negative bytes from
        // sign-extending. Four bytes must be available, or indexing throws.
        return (buf[pos].toInt() and 255) or ((buf[pos + 1].toInt() and 255) shl 8) or ((buf[pos + 2].toInt() and 255) shl 16) or ((buf[pos + 3].toInt() and 255) shl 24)
    }

    fun readFixed64(buf: ByteArray, pos: Int): Long {
        return (buf[pos].toInt().toLong() and 255) or ((buf[pos + 1].toInt().toLong() and 255) shl 8) or ((buf[pos + 2].toInt().toLong() and 255) shl 16) or ((buf[pos + 3].toInt().toLong() and 255) shl 24) or ((buf[pos + 4].toInt().toLong() and 255) shl 32) or ((buf[pos + 5].toInt().toLong() and 255) shl 40) or ((buf[pos + 6].toInt().toLong() and 255) shl 48) or ((buf[pos + 7].toInt().toLong() and 255) shl 56)
    }

    /**
     * The first element's tag has already been consumed. Each later element is taken only when the
     * next tag equals tag; otherwise the returned position is just before that tag, so the caller
     * reads it again.
     */
    fun parseRepeatedMessage(
        parser: Schema<Any>,
        tag: Int,
        buffer: ByteArray,
        pos: Int,
        limit: Int,
        list: a0_2,
        helper: w4_2
    ): Int {
        val newInstance = parser.newInstance()
        var next = parseLengthDelimitedMessage(newInstance, parser, buffer, pos, limit, helper)
        // Each element is made immutable before it is stored in helper.c and added to the list.
        parser.makeImmutable(newInstance)
        helper.c = newInstance
        list.add(newInstance)
        while (next < limit) {
            var next2 = readVarint32(buffer, next, helper)
            if (tag != helper.a) break
            val newInstance2 = parser.newInstance()
            next = parseLengthDelimitedMessage(newInstance2, parser, buffer, next2, limit, helper)
            parser.makeImmutable(newInstance2)
            helper.c = newInstance2
            list.add(newInstance2)
        }
        return next
    }

    /**
     * The tag parameter is the first varint byte, already read with its continuation bit set.
     * Example: bytes 0xAC 0x02 give 0x2C | (2 shl 7) = 300, returning pos + 1.
     */
    fun readVarint32Slow(tag: Int, buffer: ByteArray, pos: Int, helper: w4_2): Int {
        val b = tag and 127
        val pos2 = pos + 1
        val b2 = buffer[pos]
        if (b2 >= 0) {
            helper.a = b or (b2.toInt() shl 7)
            return pos2
        }
        val b3 = b or ((b2.toInt() and 127) shl 7)
        val pos3 = pos + 2
        val b4 = buffer[pos2]
        if (b4 >= 0) {
            helper.a = b3 or (b4.toInt() shl 14)
            return pos3
        }
        val b5 = b3 or ((b4.toInt() and 127) shl 14)
        val pos4 = pos + 3
        val b6 = buffer[pos3]
        if (b6 >= 0) {
            helper.a = b5 or (b6.toInt() shl 21)
            return pos4
        }
        val b7 = b5 or ((b6.toInt() and 127) shl 21)
        var pos5 = pos + 4
        val b8 = buffer[pos4]
        if (b8 >= 0) {
            helper.a = b7 or (b8.toInt() shl 28)
            return pos5
        }
        // On the fifth byte, shifting by 28 leaves room for only its low four bits; the higher
        // ones fall off the Int.
        val result = b7 or ((b8.toInt() and 127) shl 28)
        // skip the remaining continuation bytes of an over-long varint
        while (buffer[pos5++] < 0) {
        }
        helper.a = result
        return pos5
    }

    fun parseField(
        tag: Int,
        data: ByteArray,
        pos: Int,
        limit: Int,
        handler: UnknownFieldSetLite,
        helper: w4_2
    ): Int {
        // A tag holds (field number shl 3) | wire type. For example, 18 is field 2 with wire type
        // 2.
        val fieldNumber = tag ushr 3
        if (fieldNumber == 0) throw InvalidProtocolBufferException.invalidTag()
        val wireType = tag and 7
        when (wireType) {
            0 -> {
                // Varints are read as 64-bit here and stored through helper.b.
                val nextPos = readVarint64(data, pos, helper)
                handler.storeField(tag, helper.b)
                return nextPos
            }
            1 -> {
                handler.storeField(tag, readFixed64(data, pos))
                return pos + 8
            }
            2 -> {
                var nextPos = readVarint32(data, pos, helper)
                val length = helper.a
                if (length < 0) throw InvalidProtocolBufferException.negativeSize()
                // Unlike parseLengthDelimitedMessage, the length is checked against the array size
                // rather than limit.
                if (length > data.size - nextPos) throw InvalidProtocolBufferException.truncatedMessage()
                if (length == 0) {
                    handler.storeField(tag, ByteString.EMPTY)
                } else {
                    handler.storeField(tag, ByteString.e(nextPos, length, data))
                    nextPos += length
                }
                return nextPos
            }
            3 -> {
                val newInstance = UnknownFieldSetLite.newInstance()
                // The matching end tag keeps the field number and sets the wire type to 4; start
                // tag 27 (field 3, type 3) expects 28.
                val tag2 = (tag and 7.inv()) or 4
                helper.d++
                if (helper.d >= 100) throw InvalidProtocolBufferException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
                var currentReadTag = 0
                var currentPos = pos
                while (currentPos < limit) {
                    currentPos = readVarint32(data, currentPos, helper)
                    currentReadTag = helper.a
                    if (currentReadTag == tag2) break
                    // Nested unknown fields are parsed recursively into their own set, which
                    // shares the same depth counter.
                    currentPos = parseField(currentReadTag, data, currentPos, limit, newInstance, helper)
                }
                // The depth is restored before the end-tag check, so a failed group still leaves
                // the counter balanced.
                helper.d--
                if (currentPos > limit || currentReadTag != tag2) throw InvalidProtocolBufferException.parseFailure()
                handler.storeField(tag, newInstance)
                return currentPos
            }
            5 -> {
                handler.storeField(tag, readFixed32(data, pos))
                return pos + 4
            }
            else -> throw InvalidProtocolBufferException.invalidTag()
        }
    }

    /**
     * Fast path: a non-negative first byte is a complete one-byte value; otherwise decoding
     * continues from the next byte.
     */
    fun readVarint32(buffer: ByteArray, pos: Int, helper: w4_2): Int {
        val pos2 = pos + 1
        val b = buffer[pos]
        if (b >= 0) {
            helper.a = b.toInt()
            return pos2
        }
        return readVarint32Slow(b.toInt(), buffer, pos2, helper)
    }

    fun parseRepeatedInt32(
        tag: Int,
        buffer: ByteArray,
        pos: Int,
        limit: Int,
        list: a0_2,
        helper: w4_2
    ): Int {
        // The list must be a y_2, or the cast throws.
        list as y_2
        var next = readVarint32(buffer, pos, helper)
        list.addInt(helper.a)
        while (next < limit) {
            var next2 = readVarint32(buffer, next, helper)
            if (tag != helper.a) break
            // Each element is a tag followed by a varint value; as with messages, a different tag
            // stops the loop before it is consumed.
            next = readVarint32(buffer, next2, helper)
            list.addInt(helper.a)
        }
        return next
    }

    fun readVarint64(data: ByteArray, pos: Int, helper: w4_2): Int {
        var endIndex = pos + 1
        val b = data[pos].toLong()
        if (b >= 0) {
            helper.b = b
            return endIndex
        }
        // Each byte adds 7 bits, low group first: 0x96 0x01 gives 22 | (1 shl 7) = 150.
        var result = (b and 127)
        var shift = 7
        do {
            val nextByte = data[endIndex].toLong()
            result = result or ((nextByte and 127) shl shift)
            endIndex++
            shift += 7
        } while (nextByte < 0)
        helper.b = result
        return endIndex
    }

    /**
     * One partner type has its own logo; every other type shares the other drawable.
     */
    fun getPartnerLogoRes(type: DeliveryPartnerType): Int = when (type) {
        DeliveryPartnerType.STUART -> R.drawable.logo_stuart
        else -> R.drawable.logo_uber
    }

    /**
     * The parse itself is delegated to A on the MessageSchema, wrapped in the depth check, and the
     * target is left in helper.c afterwards. The parser must be a MessageSchema, or the cast
     * throws.
     */
    fun parseNestedMessageWithDepth(
        target: Any,
        parser: Schema<Any>,
        data: ByteArray,
        pos: Int,
        limit: Int,
        endGroup: Int,
        helper: w4_2
    ): Int {
        parser as MessageSchema<Any>
        helper.d++
        if (helper.d >= 100) throw InvalidProtocolBufferException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
        val parseFrom = parser.A(target, data, pos, limit, endGroup, helper)
        helper.d--
        helper.c = target
        return parseFrom
    }

    fun parseLengthDelimitedMessage(
        message: Any,
        parser: Schema<Any>,
        data: ByteArray,
        pos: Int,
        limit: Int,
        helper: w4_2
    ): Int {
        // The length prefix is decoded inline, with the one-byte case handled without calling
        // readVarint32Slow.
        var endPos = pos + 1
        var value = data[pos].toInt()
        if (value < 0) {
            endPos = readVarint32Slow(value, data, endPos, helper)
            value = helper.a
        }
        // The message must end within limit, not merely within the array.
        if (value < 0 || value > limit - endPos) {
            throw InvalidProtocolBufferException.truncatedMessage()
        }
        helper.d++
        if (helper.d >= 100) {
            throw InvalidProtocolBufferException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
        }
        val messageEnd = endPos + value
        parser.mergeFrom(message, data, endPos, messageEnd, helper)
        helper.d--
        helper.c = message
        // Returns the computed end of the message, whatever position mergeFrom stopped at.
        return messageEnd
    }

}
