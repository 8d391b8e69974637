/*
 * The kind field picks which constructor filled the three untyped fields, and each method casts
 * those fields back to the types its own kind stored. Calling a method meant for another kind
 * therefore fails with a ClassCastException. For kinds 2, 3 and 7 the editor writes one cache
 * entry and records which of its files were touched. For kind 5 it runs tasks one at a time
 * through an executor. For kind 8 it carries an HTTP exchange. The closed flag is shared by all
 * roles but means something different in each, so read it per kind.
 */
package app.compose.screens

import android.content.SharedPreferences
import cache.CacheEntry
import cache.DiskCache
import cache.ErrorSwallowingSink
import callbacks.CacheCallback
import checks.Checks
import common.DispatchRunnable
import app.util.MeasurementSettings
import connection.ConnectionFinder
import connection.HttpCall
import connection.PooledConnection
import diskcache.LruDiskCache
import diskcache.LruEntry
import executors.QueuedTask
import files.FileCreator
import http.HttpCodec
import layout.NodeOwner
import layout.NodeScope
import lrucache.JournalCache
import lrucache.JournalEntry
import metadata.MetadataRepository
import output.AlwaysShownEntry
import responses.ResponseBuilder
import state.StateHandle
import storage.BoundedKeyStore
import streams.DataSink
import streams.DiscardingSink
import streams.FilePath
import text.LineEntry
import websocket.SocketStreams
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.net.SocketException
import java.util.ArrayDeque
import java.util.Arrays
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

// One object serving several roles; the role is chosen by [kind].
class CacheEditor {
    /**
     * Only abort and toString branch on this value. Every other method trusts the caller to have
     * built the matching kind.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the written-file flags for kinds 2, 3 and 7, the pending task queue for kind 5 and the
     * cached string for kind 4. It holds the list head for kind 6, the finder for kind 8 and an
     * empty atomic slot for kind 9.
     */
    @JvmField
    var data: Any? = null

    /**
     * Holds the cache entry, the HTTP call, the queue lock, the preference key or the class name,
     * depending on kind. It is final, so these roles never swap after construction.
     */
    @JvmField
    val target: Any?

    @JvmField
    var holder: Any? = null

    /**
     * Means the edit is finished for cache editors and a task is running for kind 5. For kind 4 it
     * means the value has been loaded, for kind 6 that null values are omitted, and for kind 8
     * that the exchange failed.
     */
    @JvmField
    var closed: Boolean = false

    /**
     * Kind 5 gets a task queue and a lock object, with closed left false so the first execute runs
     * at once. Every other kind passed here starts with two lists and closed set to true.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            5 -> {
                target = Any()
                data = ArrayDeque<Any?>()
                holder = AtomicReference<Any?>()
            }
            else -> {
                target = Any()
                data = ArrayList<Any?>()
                holder = ArrayList<Any?>()
                closed = true
            }
        }
    }

    constructor(cache: LruDiskCache, entry: LruEntry) {
        this.kind = 2
        this.holder = cache
        this.target = entry
        // Two flags are allocated whether or not the entry is readable, unlike kinds 3 and 7.
        this.data = BooleanArray(2)
    }

    constructor(cache: JournalCache, entry: JournalEntry) {
        this.kind = 3
        this.holder = cache
        this.target = entry
        // A readable entry gets no flag array. This is why getFile writes a flag only when the
        // entry is not readable.
        this.data = if (entry.readable) null else BooleanArray(cache.valueCount)
    }

    constructor(cache: DiskCache, entry: CacheEntry) {
        this.kind = 7
        this.holder = cache
        this.target = entry
        // Same rule as kind 3, with a fixed count of two flags. newSource likewise touches the
        // array only for unreadable entries.
        this.data = if (entry.readable) null else BooleanArray(2)
    }

    constructor(call: HttpCall, finder: ConnectionFinder, codec: HttpCodec) {
        this.kind = 8
        this.data = finder
        this.target = call
        this.holder = codec
    }

    constructor(owner: NodeOwner, handle: StateHandle, scope: NodeScope) {
        this.kind = 1
        this.target = owner
        this.data = handle
        this.holder = scope
        this.closed = true
    }

    constructor(settings: MeasurementSettings, key: String) {
        this.kind = 4
        this.holder = settings
        // The key is checked before it is stored, so an empty key never reaches the preferences
        // calls.
        Checks.checkNotEmpty(key)
        this.target = key
    }

    constructor(repository: MetadataRepository, extendedSize: Boolean) {
        this.kind = 9
        this.holder = repository
        this.data = AtomicReference<Any?>(null)
        this.closed = extendedSize
        // extendedSize sizes the store at 8192 instead of 1024, and closed keeps that choice for
        // later reads.
        this.target = AtomicMarkableReference(BoundedKeyStore(if (extendedSize) 8192 else 1024), false)
    }

    constructor(className: String) {
        this.kind = 6
        // The first entry is a sentinel with no key or value. data keeps the head for toString,
        // and holder tracks the tail that add and addValue append to.
        val head = LineEntry(7, false)
        this.data = head
        this.holder = head
        this.closed = false
        this.target = className
    }

    /**
     * Kind 3 hands completion straight to JournalCache with no closed check. Other kinds lock the
     * DiskCache and refuse a second close. They complete the edit only while still the entry's
     * current editor, yet mark themselves closed either way.
     */
    fun abort() {
        when (kind) {
            3 -> JournalCache.completeEdit(holder as JournalCache, this, false)
            else -> {
                val cache = holder as DiskCache
                synchronized(cache) {
                    check(!closed)
                    if ((target as CacheEntry).currentEditor == this) {
                        cache.completeEdit(this, false)
                    }
                    closed = true
                }
            }
        }
    }

    /**
     * Appends at the tail in constant time, then moves holder to the new entry so the next call
     * links after it.
     */
    fun add(value: Any?, name: String?) {
        val entry = LineEntry(7, false)
        (holder as LineEntry).next = entry
        holder = entry
        entry.value = value
        entry.key = name
    }

    /**
     * Uses AlwaysShownEntry, which toString prints even when nulls are omitted, so a null value
     * still shows as key=null.
     */
    fun addValue(key: String?, value: String?) {
        val addEntry: LineEntry = AlwaysShownEntry(7, false)
        (holder as LineEntry).next = addEntry
        holder = addEntry
        addEntry.value = value
        addEntry.key = key
    }

    fun addLong(key: String?, value: Long) {
        addValue(key, value.toString())
    }

    fun addBoolean(key: String?, value: Boolean) {
        addValue(key, value.toString())
    }

    /**
     * Mirrors abort but completes with success. A closed editor throws, and an editor displaced
     * from its entry just closes without writing.
     */
    fun commit() {
        val cache = holder as DiskCache
        synchronized(cache) {
            check(!closed)
            if ((target as CacheEntry).currentEditor == this) {
                cache.completeEdit(this, true)
            }
            closed = true
        }
    }

    /**
     * Same close-once rule as commit, but it locks cache.lock and lets the caller choose success
     * or failure.
     */
    fun complete(success: Boolean) {
        val cache = holder as LruDiskCache
        synchronized(cache.lock) {
            check(!closed) { "editor is closed" }
            if ((target as LruEntry).currentEditor == this) {
                LruDiskCache.completeEdit(cache, this, success)
            }
            closed = true
        }
    }

    /**
     * Takes no lock. If the store can delete files that are still open, the edit is aborted now.
     * Otherwise the entry is marked orphaned for later cleanup.
     */
    fun detach() {
        val entry = target as CacheEntry
        if (entry.currentEditor == this) {
            val cache = holder as DiskCache
            if (cache.supportsOpenFileDeletion) {
                cache.completeEdit(this, false)
                return
            }
            entry.orphaned = true
        }
    }

    /**
     * Marks the index as written before creating the dirty file. An index past the flag array
     * throws before any file is made.
     */
    fun newSink(index: Int): FilePath {
        val cache = holder as LruDiskCache
        return synchronized(cache.lock) {
            check(!closed) { "editor is closed" }
            (data as BooleanArray)[index] = true
            val file = (target as LruEntry).dirtyFiles[index]
            val fileSystem = cache.fileSystem
            FileCreator.create(file as FilePath, fileSystem)
            file
        }
    }

    fun connection(): PooledConnection {
        val carrier = (holder as HttpCodec).carrier
        val connection = carrier as? PooledConnection
        if (connection == null) {
            throw IllegalStateException("no connection for CONNECT tunnels")
        }
        return connection
    }

    /**
     * Only the entry's current editor may ask for the file. The cache directory is recreated if it
     * has gone missing, so the caller can write at once.
     */
    fun getFile(): File {
        val cache = holder as JournalCache
        return synchronized(cache) {
            val entry = target as JournalEntry
            if (entry.currentEditor != this) {
                throw IllegalStateException()
            }
            if (!entry.readable) {
                (data as BooleanArray)[0] = true
            }
            val file = entry.dirtyFiles[0]
            if (!cache.directory.exists()) {
                cache.directory.mkdirs()
            }
            file
        }
    }

    /**
     * Writing never fails outright. A displaced editor or a file that cannot be opened gets a sink
     * that drops the data. Otherwise write errors are routed to a CacheCallback bound to this
     * editor.
     */
    fun newSource(index: Int): DataSink {
        val cache = holder as DiskCache
        synchronized(cache) {
            check(!closed)
            val entry = target as CacheEntry
            if (entry.currentEditor == this) {
                if (!entry.readable) {
                    val written = data as BooleanArray?
                    written!![index] = true
                }
                val file = entry.dirtyFiles[index] as FilePath
                val sink: DataSink = try {
                    val fileSystem = cache.fileSystem
                    fileSystem.sink(file, false)
                } catch (e: FileNotFoundException) {
                    return DiscardingSink()
                }
                return ErrorSwallowingSink(sink, CacheCallback(9, cache, this))
            }
            return DiscardingSink()
        }
    }

    /**
     * A null builder passes through unchanged. An IOException is first recorded through fail, so
     * the carrier learns of it, and then rethrown.
     */
    @Throws(IOException::class)
    fun newExchange(expectContinue: Boolean): ResponseBuilder? {
        try {
            val builder: ResponseBuilder? = (holder as HttpCodec).readResponseHeaders(expectContinue)
            if (builder != null) {
                builder.exchange = this
                return builder
            }
            return builder
        } catch (e: IOException) {
            fail(e)
            throw e
        }
    }

    /**
     * Serial execution: closed true means a task is in flight. For example, the first call sets
     * closed and dispatches, and a second call while it runs only queues. runNext later takes the
     * queued task off.
     */
    fun execute(runnable: Runnable, executor: Executor) {
        synchronized(target as Any) {
            if (closed) {
                (data as ArrayDeque<Any?>).add(QueuedTask(runnable, executor))
                return
            }
            closed = true
        }
        // Dispatch happens outside the lock, so other callers can queue while the executor accepts
        // the task.
        dispatch(runnable, executor)
    }

    /**
     * Marks the exchange as failed before reporting, so later checks see the failure.
     */
    fun fail(e: IOException) {
        this.closed = true
        (holder as HttpCodec).carrier.trackFailure(target as HttpCall, e)
    }

    @Throws(SocketException::class)
    fun newWebSocketStreams(): SocketStreams {
        val call = target as HttpCall
        check(!call.timeoutEarlyExit)
        call.timeoutEarlyExit = true
        call.timeout.exit()
        synchronized(call) {
            check(call.exchange != null)
            check(!(call.requestBodyOpen || call.responseBodyOpen))
            check(!call.released)
            check(call.expectMoreExchanges)
            call.expectMoreExchanges = false
            call.requestBodyOpen = true
            call.responseBodyOpen = true
        }
        val connection = (holder as HttpCodec).carrier as PooledConnection
        connection.socket.soTimeout = 0
        connection.noNewExchanges()
        return SocketStreams(this)
    }

    /**
     * Reads the preference only once. Later calls return the cached value, including a cached
     * null, because closed is already set.
     */
    fun getString(): String? {
        if (!this.closed) {
            closed = true
            val settings = holder as MeasurementSettings
            val key = target as String
            data = settings.preferences.getString(key, null)
        }
        return data as String?
    }

    /**
     * apply writes in the background, while the cached value changes at once, so getString sees
     * the new string immediately.
     */
    fun setString(str: String?) {
        val edit: SharedPreferences.Editor = (holder as MeasurementSettings).preferences.edit()
        edit.putString(target as String, str)
        edit.apply()
        data = str
    }

    /**
     * With an empty queue, clearing closed lets the next execute dispatch directly instead of
     * queuing.
     */
    fun runNext() {
        val task = synchronized(target as Any) {
            val queue = data as ArrayDeque<*>
            if (queue.isEmpty()) {
                closed = false
                return
            }
            queue.remove() as QueuedTask
        }
        val executor = task.executor
        dispatch(task.runnable, executor)
    }

    /**
     * Kind 6 renders className{key=value, ...}, with entries separated by ", " and keyless entries
     * shown as the value alone. An array is wrapped in a one-element array, passed to deepToString
     * and stripped of the outer brackets. For example, an IntArray of 1 and 2 gives "[[1, 2]]",
     * which becomes "[1, 2]".
     */
    override fun toString(): String {
        return when (kind) {
            6 -> {
                val omitNulls = this.closed
                val sb = StringBuilder(32)
                sb.append(target as String)
                sb.append('{')
                var lineEntry = (data as LineEntry).next as LineEntry?
                var str = ""
                while (lineEntry != null) {
                    val value = lineEntry.value
                    if (lineEntry is AlwaysShownEntry || value != null || !omitNulls) {
                        sb.append(str)
                        val str2 = lineEntry.key as String?
                        if (str2 != null) {
                            sb.append(str2)
                            sb.append('=')
                        }
                        if (value != null && value.javaClass.isArray) {
                            val arrayRepr = Arrays.deepToString(arrayOf(value))
                            sb.append(arrayRepr, 1, arrayRepr.length - 1)
                        } else {
                            sb.append(value)
                        }
                        str = ", "
                    }
                    lineEntry = lineEntry.next as LineEntry?
                }
                sb.append('}').toString()
            }
            else -> super.toString()
        }
    }

    /**
     * If the executor rejects the task, the queue moves on to its next entry so it does not stall
     * with closed stuck at true.
     */
    fun dispatch(command: Runnable, executor: Executor) {
        val task = DispatchRunnable(6, this, command)
        try {
            executor.execute(task)
        } catch (e: RejectedExecutionException) {
            runNext()
        }
    }

    companion object {
        // Bits 4 and 8 of the mask switch off the matching completion flags.
        @JvmStatic
        fun bodyComplete(editor: CacheEditor, isResponse: Boolean, e: IOException?, mask: Int): IOException? {
            val innerEnabled = (mask and 4) == 0
            val outerEnabled = (mask and 8) == 0
            if (e != null) {
                editor.fail(e)
            }
            return (editor.target as HttpCall).messageDone(
                editor,
                outerEnabled && !isResponse,
                innerEnabled && !isResponse,
                innerEnabled && isResponse,
                outerEnabled && isResponse,
                e
            )
        }
    }
}
