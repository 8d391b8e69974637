/*
 * Renders the paid-order pickup status for a PodProvider, hands out one lazily created main-thread
 * Handler shared by all callers, and tests whether the head of an okio Buffer looks like printable
 * UTF-8 text without consuming the Buffer's bytes.
 */
package app.media.geometry

import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import okio.Buffer
import okio.BufferedSource
import bytes.PeekSource
import card.InfoCard
import card.infoCardColors
import com.md.mcdonalds.gomcdo.R
import common.SourceBuffering
import detail.titleSection
import java.io.EOFException
import pickup.PickUpStatusDetails
import app.order.checkout.PodProvider
import app.order.checkout.SatPrepareOrderState
import support.HandlerFactory
import theme.ThemeTokens

object OrderPickupUtils {

    /**
     * Static mainHandler to avoid creating multiple instances of the handler in multi threaded scenarios
     */
    @Volatile
    private var mainHandler: Handler? = null

    @Composable
    fun showRetrievePaidStatus(orderPickUp: PodProvider) {
        Column(
            verticalArrangement = Arrangement.Top,
        ) {
            // A SatPrepareOrderState gets its own title string, and every other PodProvider gets
            // the general one.
            titleSection(
                if (orderPickUp is SatPrepareOrderState) R.string.detail_retrieve_paid_status_sat
                else R.string.detail_retrieve_paid_status,
            )

            InfoCard(
                colors = infoCardColors(ThemeTokens.cardBackground),
            ) {
                PickUpStatusDetails(orderPickUp)
            }

        }
    }

    @JvmStatic
    fun getMainHandler(): Handler {
        // Double-checked locking: the volatile read skips the lock once the handler exists, and
        // the null re-check under the lock stops two threads that both saw null from each creating
        // a handler.
        return mainHandler ?: synchronized(OrderPickupUtils::class.java) {
            if (mainHandler == null) {
                mainHandler = HandlerFactory.create(
                    Looper.getMainLooper(),
                )
            }
            mainHandler!!
        }
    }

    /**
     * Check whether the start of a buffer is consistent with plain text encoded in UTF-8
     *
     * @return true if the first code points are printable UTF-8, false otherwise
     */
    fun Buffer.isPrintableUtf8(): Boolean {
        try {
            // Reading goes through a PeekSource over this buffer, so the caller's Buffer keeps all
            // its bytes.
            val source: BufferedSource = SourceBuffering.buffer(PeekSource(this))
            // At most 16 code points are examined, however long the buffer is.
            val cutoff: Long = 16
            var cursor: Long = 0

            while (cursor < cutoff && !source.exhausted()) {
                cursor += 1
                source.require(1)
                val byte = source.buffer.getByte(0L).toInt()
                // The lead byte's high bits give the sequence length, and that many bytes are
                // required before decoding. For example, 0xC3 and 0xE0 is 0xC0, so two bytes are
                // needed, and if only one remains, require throws EOFException.
                when {
                    (byte and 0xe0) == 0xc0 -> source.require(2)
                    (byte and 0xf0) == 0xe0 -> source.require(3)
                    (byte and 0xf8) == 0xf0 -> source.require(4)
                }
                val codepoint = source.buffer.readUtf8CodePoint()
                // Control characters such as NUL fail the check, while tab and newline pass
                // because they count as whitespace.
                if (
                    Character.isISOControl(codepoint) &&
                    !Character.isWhitespace(codepoint)
                ) {
                    return false
                }
            }
            // Also reached for an empty buffer, which counts as printable.
            return true
        } catch (e: EOFException) {
            // A truncated UTF-8 sequence is not printable text
            return false
        }
    }
}
