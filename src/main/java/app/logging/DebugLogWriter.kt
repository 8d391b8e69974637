package app.logging

import app.lifecycle3.LogFileManager
import app.lifecycle3.ViewUtils2
import app.nodes.ListNode
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Besides buffering debug log lines, instances also act as segments of a ListNode chain:
// store and logger then hold the head and tail nodes, scope and formatter hold the first
// and last segments, and pendingLines links a segment to the next one.
public class DebugLogWriter {
    public var maxBufferSize: Int = 0
    public var store: Any? = null
    public var logger: Any? = null
    public var scope: Any? = null
    public var formatter: Any? = null
    public var pendingLines: Any? = null
    public var flushTimeoutMs: Int = 0
    public var logFilePath: String? = null

    public constructor() {
        maxBufferSize = 1
    }

    @Suppress("UNUSED_PARAMETER")
    public constructor(ignored: Int)

    @Synchronized
    public fun writeLog(
        level: String?,
        tag: String,
        msg: String,
        throwable: Throwable?
    ) {
        // Log role only: formatter must hold a SimpleDateFormat and logger a ViewUtils2, or these
        // casts throw.
        val timestamp = (formatter as SimpleDateFormat).format(Date((logger as ViewUtils2).currentTimeMillis()))
        val formatted = buildString {
            append("[")
            append(timestamp)
            append("] ")
            append(level)
            append(" ")
            append(tag)
            append(" [")
            append(Thread.currentThread().name)
            append("]: ")
            append(msg)
            // The stack trace follows msg with no separator; a null throwable adds nothing.
            append((if (throwable != null) throwable.stackTraceToString() else null).orEmpty())
        }
        val lines = pendingLines as ArrayList<String>
        lines.add(formatted)
        // Flushing starts only once the size exceeds the limit, so a limit of 200 writes batches
        // of 201 lines.
        if (lines.size > maxBufferSize) {
            // The snapshot is taken and the list cleared under the monitor, so the coroutine
            // writes a fixed batch while new lines fill the same list.
            val batch = lines.toList()
            lines.clear()
            (scope as CoroutineScope).launch {
                (store as LogFileManager).appendToFile(
                    filePath = logFilePath,
                    contents = batch.joinToString(
                        separator = "\n",
                        prefix = "\n"
                    ),
                    append = true
                )
            }
        }
    }

    /**
     * The write runs on the caller's thread. With nothing pending, a lone newline is still
     * appended.
     */
    public fun flushLogs() {
        val batch = synchronized(this) {
            val lines = pendingLines as ArrayList<String>
            val snapshot = lines.toList()
            lines.clear()
            snapshot
        }
        (store as LogFileManager).appendToFile(
            filePath = logFilePath,
            contents = batch.joinToString(
                separator = "\n",
                prefix = "\n"
            ),
            append = true
        )
    }

    // Unlinks the marked nodes found at the head of the chain.
    public fun removeAllNodes() {
        // The head is reloaded after each unlink. Removing the last node leaves both store and
        // logger null.
        var node = store as ListNode?
        while (node != null && node.marked) {
            val prev = node.prev
            if (prev == null) {
                store = node.next
            } else {
                prev.next = node.next
            }
            val next = node.next
            if (next == null) {
                logger = prev
            } else {
                next.prev = prev
            }
            node.next = null
            node.prev = null
            node = store as ListNode?
        }
    }

    // Unlinks the marked nodes found at the tail of the chain, then those at its head.
    public fun clearNodes() {
        // An empty chain is left untouched.
        if ((store as ListNode?) != null) {
            var node = logger as ListNode?
            while (node != null && node.marked) {
                val prev = node.prev
                if (prev == null) {
                    store = node.next
                } else {
                    prev.next = node.next
                }
                val next = node.next
                if (next == null) {
                    logger = prev
                } else {
                    next.prev = prev
                }
                node.next = null
                node.prev = null
                node = logger as ListNode?
            }
            removeAllNodes()
        }
    }

    // Splits the chain up to the given node into a new segment and appends it to the segment list.
    public fun appendNode(node: ListNode): DebugLogWriter {
        // The new segment takes the nodes from the head through node. node must belong to this
        // chain.
        val segment = DebugLogWriter()
        segment.store = store
        segment.logger = node
        val next = node.next
        store = next
        node.next = null
        // If node was the tail, this chain is now empty.
        if (next == null) {
            logger = null
        } else {
            next.prev = null
        }
        // The first segment becomes both first (scope) and last (formatter). Later ones are linked
        // from the previous last segment's pendingLines.
        if (scope == null) {
            formatter = segment
            scope = segment
            return segment
        }
        (formatter as DebugLogWriter).pendingLines = segment
        formatter = segment
        return segment
    }
}
