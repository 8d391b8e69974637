/*
 * Lays out the checkout screen as a Scaffold whose top bar calls navigateBack, whose snackbar host
 * is fed by events, and whose body is wired to the validate and restaurant-selection callbacks;
 * events is then passed to g1_2.a. readAllBytes drains a stream into buffers that grow in size and
 * are kept in order in a deque. joinChunks then copies them into one array sized to the number of
 * bytes read.
 */
package app.ui2

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.payment.options.ScreenEvents
import app.ui.navigation.RegisterFavoriteRestaurantState
import com.google.crypto.tink.shaded.protobuf.g1_2
import com.google.firebase.messaging.d_2
import java.io.IOException
import java.util.ArrayDeque
import ui.layout.c_2

@Composable
fun CheckoutContent(
    state: RegisterFavoriteRestaurantState,
    events: ScreenEvents,
    navigateBack: () -> Unit,
    onValidate: () -> Unit,
    onRestaurantSelection: () -> Unit,
) {
    Scaffold(
        modifier = c_2.A(Modifier),
        topBar = {
            CheckoutTopBar(onBack = navigateBack)
        },
        snackbarHost = {
            EventsSnackbarHost(events)
        },
        content = { paddingValues ->
            CheckoutBody(
                paddingValues = paddingValues,
                state = state,
                onValidate = onValidate,
                onRestaurantSelection = onRestaurantSelection,
            )
        },
    )
    g1_2.a(events)
}

/**
 * Takes bytes from the head of the deque in order until sizeHint bytes are placed, so the caller
 * must supply at least that many; if the first chunk is exactly sizeHint long it is returned
 * without copying.
 */
fun joinChunks(chunks: ArrayDeque<ByteArray>, sizeHint: Int): ByteArray {
    val maxSize = chunks.size
    if (maxSize == 0) return ByteArray(0)

    val firstChunk = chunks.removeFirst()
    if (firstChunk.size == sizeHint) return firstChunk

    var remaining = sizeHint - firstChunk.size
    val index = sizeHint
    // copyOf truncates or zero-pads to sizeHint: a 50-byte stream held in a 128-byte first chunk
    // gives remaining -78, so the loop is skipped and only those 50 bytes are returned.
    val result = firstChunk.copyOf(sizeHint)

    while (remaining > 0) {
        val nextChunk = chunks.removeFirst()
        val copyLength = minOf(remaining, nextChunk.size)
        // Writes at index - remaining, the count already filled: with sizeHint 228 and a 128-byte
        // first chunk, the next 100 bytes land at offset 128.
        nextChunk.copyInto(
            destination = result,
            destinationOffset = index - remaining,
            startIndex = 0,
            endIndex = copyLength,
        )
        remaining -= copyLength
    }

    return result
}

@Throws(IOException::class)
fun readAllBytes(inputStream: d_2): ByteArray {
    val chunks = ArrayDeque<ByteArray>(20)
    val maxBufferSize = 8192
    // highestOneBit(0) is 0, so the first buffer is 128 bytes; later sizes go 512, 2048, 8192 and
    // then double each round.
    var bufferSize = minOf(maxBufferSize, maxOf(128, Integer.highestOneBit(0) * 2))
    var totalBytesRead = 0

    while (totalBytesRead < Int.MAX_VALUE - 8) {
        val remainingCapacity = Int.MAX_VALUE - 8 - totalBytesRead
        val chunkSize = minOf(bufferSize, remainingCapacity)
        val chunk = ByteArray(chunkSize)
        chunks.add(chunk)

        var bytesInChunk = 0
        while (bytesInChunk < chunkSize) {
            val bytesRead = inputStream.read(chunk, bytesInChunk, chunkSize - bytesInChunk)
            // End of stream joins what was read, passing the running total so the unfilled tail of
            // the last chunk is dropped.
            if (bytesRead == -1) {
                return joinChunks(chunks, totalBytesRead)
            }
            bytesInChunk += bytesRead
            totalBytesRead += bytesRead
        }

        // Grow the next buffer, saturating at the Int range
        val newSize = bufferSize.toLong() * (if (bufferSize < 4096) 4 else 2)
        bufferSize = if (newSize > Int.MAX_VALUE) {
            Int.MAX_VALUE
        } else if (newSize < Int.MIN_VALUE) {
            Int.MIN_VALUE
        } else {
            newSize.toInt()
        }
    }

    // At the cap, one more single-byte read tells a stream that ends exactly there from one that
    // is longer.
    if (inputStream.read() != -1) {
        throw OutOfMemoryError("input is too large to fit in a byte array")
    } else {
        return joinChunks(chunks, Int.MAX_VALUE - 8)
    }
}
