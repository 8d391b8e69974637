/*
 * Unpacks Long values that each hold two 32-bit float bit patterns (high half first, low half
 * second) into c_2 values. It also logs an error through a TaggedLogger and passes the same
 * details on to reportError.
 */
@file:JvmName("CoreUtilsKt")

package app.ui3

import app.ui2.reportError
import app.ui2.te_2
import app.logging.TaggedLogger
import v3.c_2

fun toRect(topLeft: Long, bottomRight: Long): c_2 {
    return c_2(
        Float.fromBits((topLeft shr 32).toInt()),
        Float.fromBits((topLeft and 0xffffffffL).toInt()),
        Float.fromBits((bottomRight shr 32).toInt()),
        Float.fromBits((bottomRight and 0xffffffffL).toInt()),
    )
}

/**
 * The halves of size are added to left and top. For example, left 10 with size width 5 gives a
 * third value of 15.
 */
fun toRectFromSize(topLeft: Long, size: Long): c_2 {
    val left = Float.fromBits((topLeft shr 32).toInt())
    val top = Float.fromBits((topLeft and 0xffffffffL).toInt())
    return c_2(
        left,
        top,
        Float.fromBits((size shr 32).toInt()) + left,
        Float.fromBits((size and 0xffffffffL).toInt()) + top,
    )
}

fun TaggedLogger.logError(description: String, throwable: Throwable?) {
    error(description, throwable)
    // A null throwable yields empty strings for the class name, the message and the te_2.b text,
    // so reportError always receives four non-null strings.
    reportError(
        description,
        throwable?.javaClass?.name.orEmpty(),
        throwable?.message.orEmpty(),
        throwable?.let(te_2::b).orEmpty(),
    )
}
