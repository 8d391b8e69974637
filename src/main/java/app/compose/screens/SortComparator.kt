/*
 * Implements a single Comparator<Any> whose compare method switches on the kind value fixed at
 * construction, so one instance always applies the same ordering. Each branch casts both arguments
 * to the type it expects. A collection sorted with a given kind must therefore hold only that
 * type, or a ClassCastException is thrown partway through the sort. The orderings cover positions,
 * pair spans, scores, indexes, file names and timestamps, names, byte arrays, layout nodes,
 * trigger actions, sizes, sort keys and cards.
 */
package app.compose.screens

import android.util.Size
import androidx.compose.ui.node.LayoutNode
import app.camera.info.NamedItem
import app.lazy.ui.IndexedItem
import app.lazy.ui.ScoredEntry
import app.session.storage.EventStore
import app.verify.GroupedItem
import app.verify.SortKeyItem
import com.braze.models.cards.Card
import com.braze.ui.contentcards.BrazeContentCardUtils
import java.io.File

/**
 * Comparator whose ordering is selected by [kind].
 */
class SortComparator(@JvmField val kind: Int) : Comparator<Any> {

    override fun compare(left: Any, right: Any): Int {
        // Any kind outside 0..13 falls through to the else branch, which treats both arguments as
        // Card.
        when (kind) {
            0 -> {
                val item = left as OrderedItem
                val item1 = right as OrderedItem
                return item.position.compareTo(item1.position)
            }
            1 -> {
                // Shorter span (second - first) first.
                val pair = left as Pair<*, *>
                val pair1 = right as Pair<*, *>
                // Example: for pairs (2,5) and (1,3) the spans are 3 and 2, so the result is 1 and
                // (1,3) sorts first.
                return (pair.second as Number).toInt() - (pair.first as Number).toInt() -
                    ((pair1.second as Number).toInt() - (pair1.first as Number).toInt())
            }
            2 -> {
                // Highest score first.
                val entry = left as ScoredEntry
                return (right as ScoredEntry).score.compareTo(entry.score)
            }
            3 -> {
                val item = left as IndexedItem
                val item1 = right as IndexedItem
                return item.index.compareTo(item1.index)
            }
            4 -> {
                // Names in descending order.
                val file = left as File
                return (right as File).name.compareTo(file.name)
            }
            5 -> {
                // Compares only the leading part of the file names.
                val file = left as File
                val file1 = right as File
                // Both names must be at least EventStore.keyLength characters long, or substring
                // throws. Names that share that prefix compare as equal.
                val name = file.name
                val prefixLength = EventStore.keyLength
                return name.substring(0, prefixLength).compareTo(file1.name.substring(0, prefixLength))
            }
            6 -> {
                val item = left as NamedItem
                val item1 = right as NamedItem
                return item.name.compareTo(item1.name)
            }
            7 -> {
                // Shorter arrays first, then byte by byte.
                val bytes = left as ByteArray
                val bytes1 = right as ByteArray
                if (bytes.size == bytes1.size) {
                    for (i in bytes.indices) {
                        val b = bytes[i]
                        val b1 = bytes1[i]
                        if (b != b1) {
                            // Bytes are signed, so 0x80 (-128) sorts before 0x01. The difference
                            // of two bytes is an Int and cannot overflow.
                            return b - b1
                        }
                    }
                    return 0
                }
                // Example: lengths 3 and 5 give -2, so the shorter array comes first whatever its
                // content.
                return bytes.size - bytes1.size
            }
            8 -> {
                // Largest second value first.
                val pair = left as Pair<*, *>
                val pair1 = right as Pair<*, *>
                val value = (pair.second as Number).toInt()
                return (pair1.second as Number).toInt().compareTo(value)
            }
            9 -> {
                val node = left as LayoutNode
                val node1 = right as LayoutNode
                val z = node.H.p.F
                val z1 = node1.H.p.F
                // Orders by node.H.p.F and compares v() only when those values are equal.
                return if (z == z1) node.v().compareTo(node1.v()) else z.compareTo(z1)
            }
            10 -> return com.braze.triggers.utils.b.a(
                left as com.braze.triggers.actions.a,
                right as com.braze.triggers.actions.a,
            )
            11 -> {
                val size = left as Size
                val size1 = right as Size
                // Widths and heights are multiplied as Long, so a large area does not overflow
                // Int. Signum turns the difference into -1, 0 or 1; for example, 640x480 (307200)
                // against 1920x1080 (2073600) gives -1.
                return java.lang.Long.signum(
                    size.width.toLong() * size.height - size1.width.toLong() * size1.height
                )
            }
            12 -> {
                // Newest first.
                val file = left as File
                return (right as File).lastModified().compareTo(file.lastModified())
            }
            13 -> {
                val item = left as GroupedItem
                val item1 = right as GroupedItem
                // Each GroupedItem passed in must also be a SortKeyItem, or this cast throws.
                return (item as SortKeyItem).sortKey.compareTo((item1 as SortKeyItem).sortKey)
            }
            else -> return BrazeContentCardUtils.b(left as Card, right as Card)
        }
    }
}
