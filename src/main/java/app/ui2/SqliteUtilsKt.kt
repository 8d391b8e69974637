/*
 * Helpers for a point-in-rectangle test, one-shot SQL execution and raising SQLite errors.
 */
@file:JvmName("SqliteUtilsKt")

package app.ui2

import android.database.SQLException

internal fun Rect.containsPoint(
    x: Float,
    y: Float,
): Boolean {
    // The edges are inclusive, so a point exactly on right or bottom counts as inside.
    return (x >= left &&
            x <= right &&
            y >= top &&
            y <= bottom)
}

/**
 * Prepares [sql], steps the statement once and closes it.
 */
fun SQLiteConnection.executeSql(
    sql: String,
) {
    prepare(sql).use { stmt ->
        stmt.step()
    }
}

fun throwSqlError(errorCode: Int, message: String?) {
    val fullMessage = buildString {
        append("Error code: $errorCode")
        if (message != null) {
            append(", message: $message")
        }
    }
    // This always throws. For example, code 5 with no message gives "Error code: 5".
    throw SQLException(fullMessage)
}
