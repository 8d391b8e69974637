package app.tracking

import androidx.compose.runtime.Composer
import android.content.res.Resources
import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import app.httpmetrics.HttpMetricsUtils
import app.input.KeyEventUtils
import app.model.ValueHolder
import androidx.compose.foundation.layout.size
import app.ui3.UiHelpersKt
import app.view.Sink
import i3.d_2
import kotlin.jvm.internal.Intrinsics
import pr.a_2
import ui.layout.ColumnLayout
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

// Mode 1 masks with '*' and keeps whitespace; mode 2 masks every character with '•'.
inline fun mask(maskMode: Int, text: String): String {
    // Any maskMode other than 1 or 2 throws NullPointerException, both here and in the
    // per-character check below; for example, mask(1, "ab c") gives "** *" and mask(2, "ab c")
    // gives "••••".
    val ch: Char = when (maskMode) {
        1 -> '*'
        2 -> '•'
        else -> throw NullPointerException()
    }
    val masked: MutableList<Char> = ArrayList(text.length)
    for (c: Char in text) {
        // Only space, newline, carriage return and tab count as whitespace, so other blank
        // characters such as a non-breaking space are still masked in mode 1.
        val isWhitespace: Boolean = c == ' ' || c == '\n' || c == '\r' || c == '\t'
        val show: Boolean = when (maskMode) {
            1 -> isWhitespace
            2 -> false
            else -> throw NullPointerException()
        }
        masked.add(if (show) c else ch)
    }
    return masked.joinToString("")
}

/**
 * Consumes one element from the iterator, throwing NullPointerException if it is null, and returns
 * a new ClassCastException without throwing it.
 */
fun classCastFromNext(iterator: Iterator<*>): ClassCastException {
    iterator.next()!!.javaClass
    return ClassCastException()
}

fun appendChar(c: Char, prefix: String, middle: String): String {
    return StringBuilder(prefix).append(middle).append(c).toString()
}

/**
 * The parts join in argument order; for example, (3, 4, "(", ",", ")") gives "(3,4)".
 */
fun formatTwoInts(first: Int, second: Int, prefix: String, middle: String, suffix: String): String {
    return StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString()
}

fun formatInt(value: Int, prefix: String, suffix: String): String {
    return StringBuilder(prefix).append(value).append(suffix).toString()
}

fun formatLong(value: Long, prefix: String, suffix: String): String {
    return StringBuilder(prefix).append(value).append(suffix).toString()
}

fun formatObject(value: Any?, prefix: String): String {
    return StringBuilder(prefix).append(value).toString()
}

fun formatIntPair(prefix: String, first: Int, second: Int, separator: String): String {
    return StringBuilder(prefix).append(first).append(separator).append(second).toString()
}

fun concatTwo(first: String, second: String): String {
    return first + second
}

fun concatThree(first: String, second: String, third: String): String {
    return first + second + third
}

/**
 * Appends to the caller's builder, so the result includes whatever the builder already held, and
 * the builder stays changed afterwards.
 */
fun appendObjectAndString(builder: StringBuilder, value: Any?, suffix: String): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

fun appendStrings(builder: StringBuilder, first: String, second: String, third: String, fourth: String): String {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    builder.append(fourth)
    return builder.toString()
}

fun appendBooleanAndChar(builder: StringBuilder, value: Boolean, c: Char): String {
    builder.append(value)
    builder.append(c)
    return builder.toString()
}

fun appendBooleanAndString(builder: StringBuilder, value: Boolean, suffix: String): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

/**
 * copyOf(count) passes only the first count arguments to the format; if count is larger than args,
 * the extra slots are null. For example, count 2 with three args formats with the first two.
 */
fun formatResourceString(args: Array<Any?>, count: Int, resources: Resources, resId: Int, expression: String): String {
    val string: String = resources.getString(resId, *args.copyOf(count))
    return string
}

fun builderOf(first: String, second: String, third: String): StringBuilder {
    return StringBuilder(first).append(second).append(third)
}

/**
 * Returns a mutable HashMap holding the single entry type -> provider.
 */
fun singletonMap(type: Class<*>, provider: a_2): HashMap<Class<*>, a_2> {
    val map: HashMap<Class<*>, a_2> = HashMap()
    map.put(type, provider)
    return map
}

fun unmodifiableCopy(map: HashMap<*, *>): Map<*, *> {
    // Copying first means later changes to the source map do not show through the returned
    // read-only view.
    return Collections.unmodifiableMap(HashMap(map))
}

/**
 * Each key is looked up in order, and the results are discarded.
 */
fun lookUpKeys(first: Int, second: Int, third: Int, fourth: Int, fifth: Int) {
    KeyEventUtils.keyOf(first)
    KeyEventUtils.keyOf(second)
    KeyEventUtils.keyOf(third)
    KeyEventUtils.keyOf(fourth)
    KeyEventUtils.keyOf(fifth)
}

fun layoutSized(dimenId: Int, composer: Composer, modifier: Modifier, target: Composer) {
    // The dimension resource is resolved to Dp through composer, while the sized layout is emitted
    // into target.
    ColumnLayout.layout(target, modifier.size(UiHelpersKt.dimenToDp(composer, dimenId)))
}

fun invokeWithComposer(key: Int, lambda: d_2, composer: Composer, flag: Boolean) {
    // The lambda runs with the key before composer.q is called with flag.
    lambda.invoke(composer, key)
    composer.q(flag)
}

fun checkParameterPresent(present: Int, name: String) {
    // Only zero means the parameter is absent; any other value passes.
    if (present == 0) {
        val e = NullPointerException(Intrinsics.j(name))
        Intrinsics.k(e, Intrinsics::class.java.name)
        throw e
    }
}

// Releases the resource the way each supported type expects.
fun closeCompat(closeable: AutoCloseable?) {
    // A non-null argument is closed here and the function returns; a null argument fails every
    // check below and ends in IllegalArgumentException.
    if (closeable is AutoCloseable) {
        closeable.close()
        return
    }
    if (closeable is ExecutorService) {
        // The common ForkJoinPool is left running; other executors are shut down and awaited.
        if (closeable !== ForkJoinPool.commonPool()) {
            var terminated: Boolean = closeable.isTerminated
            if (!terminated) {
                closeable.shutdown()
                var interrupted = false
                while (!terminated) {
                    try {
                        // Waits in one-day slices until the executor reports termination. On the
                        // first interrupt, shutdownNow is called once and waiting continues.
                        terminated = closeable.awaitTermination(1L, TimeUnit.DAYS)
                    } catch (e: InterruptedException) {
                        if (!interrupted) {
                            closeable.shutdownNow()
                            interrupted = true
                        }
                    }
                }
                if (interrupted) {
                    // Restores the interrupt status swallowed while waiting, so callers can still
                    // see it.
                    Thread.currentThread().interrupt()
                }
            }
        }
        return
    }
    if (closeable is TypedArray) {
        closeable.recycle()
        return
    }
    if (closeable is MediaMetadataRetriever) {
        closeable.release()
        return
    }
    if (closeable !is MediaDrm) {
        throw IllegalArgumentException()
    }
    closeable.release()
}

fun failCastIfPresent(value: Any?) {
    // Null passes silently, and any non-null value throws.
    if (value != null) {
        throw ClassCastException()
    }
}

fun deliverAndFinish(holder: ValueHolder, sink: Sink, finished: Sink) {
    // The held value is delivered to sink before finished is handed to HttpMetricsUtils.finish.
    sink.accept(holder.get())
    HttpMetricsUtils.finish(finished)
}
