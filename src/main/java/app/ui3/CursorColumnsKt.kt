/*
 * Finds column positions in a SqlCursor, hashes a URL into a hex key, parses a newline-terminated
 * non-negative int from an okio source, and collects the field names listed in Vary headers.
 * getColumnIndexOrThrow calls findColumnIndex, which calls indexOfColumn once or twice; the other
 * functions stand alone.
 */
@file:JvmName("CursorColumnsKt")

package app.ui3

import app.sqlite.SqlCursor
import okhttp3.Headers
import okhttp3.HttpUrl
import okio.BufferedSource
import okio.ByteString.Companion.encodeUtf8
import java.io.IOException
import java.util.TreeSet

/**
 * Tries the exact name first, then the backtick-quoted form, so "id" also matches a column
 * reported as "`id`"; -1 when neither exists.
 */
fun SqlCursor.findColumnIndex(name: String): Int =
    indexOfColumn(name).takeIf { it >= 0 }
        ?: indexOfColumn("`$name`").takeIf { it >= 0 }
        ?: -1

fun SqlCursor.indexOfColumn(name: String): Int {
    for (i in 0 until columnCount) {
        // Exact, case-sensitive match; with duplicate names the lowest index wins.
        if (name == getColumnName(i)) return i
    }
    return -1
}

fun getColumnIndexOrThrow(stmt: SqlCursor, name: String): Int {
    val index = stmt.findColumnIndex(name)
    if (index >= 0) return index

    val columns = (0 until stmt.columnCount).map { stmt.getColumnName(it) }
    throw IllegalArgumentException("Column '$name' does not exist. Available columns: $columns")
}

/**
 * Lowercase hex of the MD5 of the URL's string form, so equal URL strings always give the same
 * key.
 */
fun computeUrlKey(url: HttpUrl): String =
    url.toString().encodeUtf8().md5().hex()

fun BufferedSource.readDecimalInt(): Int {
    try {
        require(1L)
        var digitIndex = 0L
        // Pulls every leading digit, and an optional leading '-', into the buffer before
        // readDecimalLong consumes it.
        while (request(digitIndex + 1L)) {
            val char = buffer[digitIndex]
            val isDigit = char >= '0'.code.toByte() && char <= '9'.code.toByte()
            val isLeadingMinus = digitIndex == 0L && char == '-'.code.toByte()
            if (!isDigit && !isLeadingMinus) {
                if (digitIndex == 0L) {
                    throw NumberFormatException("Expected a digit or '-' but was 0x${char.toString(16)}")
                }
                break
            }
            digitIndex++
        }

        val number = buffer.readDecimalLong()
        val trailer = readUtf8LineStrict(Long.MAX_VALUE)

        // For "42\n" this returns 42 with an empty trailer; "-1\n" or "42x\n" raise IOException.
        if (number < 0L || number > Int.MAX_VALUE || trailer.isNotEmpty()) {
            throw IOException("expected an int but was \"$number$trailer\"")
        }
        return number.toInt()
    } catch (e: NumberFormatException) {
        throw IOException(e.message)
    }
}

fun Headers.varyHeaderNames(): Set<String> {
    var result: MutableSet<String>? = null
    for (i in 0 until size) {
        if ("Vary".equals(name(i), ignoreCase = true)) {
            val value = value(i)
            if (result == null) {
                // Case-insensitive, so "Accept-Encoding" and "accept-encoding" collapse to one
                // entry.
                result = TreeSet(String.CASE_INSENSITIVE_ORDER)
            }
            for (varyField in value.split(',')) {
                result.add(varyField.trim())
            }
        }
    }
    return result ?: emptySet()
}
