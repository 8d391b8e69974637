/*
 * Reads and writes a cached response-header record as newline-separated text. The layout is the
 * response code, the content length, the time-to-live in seconds, the number of header lines, and
 * then one "name:value" line per value. writeHeaders emits exactly that order, and readHeaders
 * parses it back into an HttpHeaders.
 */
package app.ui3

import app.network4.HeadersMap
import app.network4.HttpHeaders
import okio.BufferedSink
import okio.BufferedSource
import java.util.LinkedHashMap
import java.util.Locale

fun readHeaders(
    source: BufferedSource
): HttpHeaders {

    var line: String

    // readUtf8LineStrict throws EOFException when the source ends before a newline, and toInt or
    // toLong throws NumberFormatException on a malformed number.
    line = source.readUtf8LineStrict()
    val responseCode: Int = line.toInt()

    line = source.readUtf8LineStrict()
    val contentLength: Long = line.toLong()

    line = source.readUtf8LineStrict()
    val timeToLiveSeconds: Long = line.toLong()

    val map = LinkedHashMap<String, MutableList<String>>()

    line = source.readUtf8LineStrict()
    val headerCount: Int = line.toInt()

    for (i in 0 until headerCount) {
        line = source.readUtf8LineStrict()
        val colonIndex = line.indexOf(':')
        require(colonIndex != -1) { "Unexpected header: $line" }
        // The name is trimmed and lowercased with Locale.ROOT so that lookups ignore case. The
        // value keeps everything after the first colon, including any leading space.
        val headerName = line.substring(0, colonIndex).trim().toString()
        val headerValue = line.substring(colonIndex + 1)

        // Repeated names collect into one list in read order, and LinkedHashMap keeps the names in
        // first-seen order.
        var headersList: MutableList<String>? = map[headerName.lowercase(Locale.ROOT)]
        if (headersList == null) {
            headersList = mutableListOf()
            map[headerName.lowercase(Locale.ROOT)] = headersList
        }
        headersList.add(headerValue)
    }

    return HttpHeaders(
        responseCode,
        contentLength,
        timeToLiveSeconds,
        HeadersMap(map.toMap()),
        null,
        null
    )
}

fun writeHeaders(headers: HttpHeaders, sink: BufferedSink) {
    sink.writeDecimalLong(headers.responseCode.toLong())
    sink.writeByte('\n'.code)

    sink.writeDecimalLong(headers.contentLength)
    sink.writeByte('\n'.code)

    sink.writeDecimalLong(headers.timeToLiveSeconds)
    sink.writeByte('\n'.code)

    val headerMap = headers.headersMap.map

    // Total number of header values, each written on its own line
    val count = headerMap.entries.fold(0){ total, e -> total + e.value.size }
    // Example: two values under accept and one under host give 3, the same number of lines
    // readHeaders loops over.
    sink.writeDecimalLong(count.toLong())
    sink.writeByte('\n'.code)

    for ((key, value) in headerMap) {
        for (headerValue in value) {
            // Keys are written as they are stored, so names that are already lowercased come back
            // unchanged.
            sink.writeUtf8(key).writeUtf8(":").writeUtf8(headerValue).writeByte('\n'.code)
        }
    }
}
