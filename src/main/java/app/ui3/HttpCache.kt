package app.ui3

import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection
import okhttp3.CacheControl
import okhttp3.Headers
import okhttp3.internal.indexOfNonWhitespace
import okhttp3.internal.toNonNegativeInt
import store.CacheStore

internal fun parseCacheControl(headers: Headers): CacheControl {
    var noCache = false
    var noStore = false
    var maxAgeSeconds = -1
    var sMaxAgeSeconds = -1
    var isPrivate = false
    var isPublic = false
    var mustRevalidate = false
    var maxStaleSeconds = -1
    var minFreshSeconds = -1
    var onlyIfCached = false
    var noTransform = false
    var immutable = false

    var canUseHeaderValue = true
    var headerValue: String? = null

    // Headers and their directives are read in order, so a repeated directive keeps its last
    // value: "max-age=10, max-age=60" leaves 60.
    for (i in 0 until headers.size) {
        val name = headers.name(i)
        val value = headers.value(i)

        if (name.equals("Cache-Control", ignoreCase = true)) {
            if (headerValue != null) {
                // Multiple cache-control headers means we can't use the raw value.
                canUseHeaderValue = false
            } else {
                headerValue = value
            }
        } else if (name.equals("Pragma", ignoreCase = true)) {
            // A Pragma header also makes the raw value unusable.
            canUseHeaderValue = false
        } else {
            continue
        }

        // For "max-age=60, private", max-age takes the unquoted branch with parameter 60 and pos
        // left on the comma. The next pass reads an empty directive up to that comma, which
        // matches nothing, and then reads "private".
        var pos = 0
        while (pos < value.length) {
            val tokenStart = pos
            // pos stops on the first '=', ',' or ';' after tokenStart, or on value.length, so the
            // directive is the trimmed text before it.
            pos = value.indexOfElement("=,;", pos)
            val directive = value.substring(tokenStart, pos).trim()

            val parameter: String?

            if (pos == value.length || value[pos] == ',' || value[pos] == ';') {
                pos++ // consume ',' or ';' (if necessary)
                parameter = null
            } else {
                pos++ // consume '='
                pos = value.indexOfNonWhitespace(pos)

                // quoted string
                if (pos < value.length && value[pos] == '\"') {
                    pos++ // consume '"' open quote
                    val parameterStart = pos
                    // An unterminated quote makes the rest of the value the parameter, and the
                    // close-quote step then moves pos past the end, which ends the scan.
                    pos = value.indexOf('\"', pos).let { if (it == -1) value.length else it }
                    parameter = value.substring(parameterStart, pos)
                    pos++ // consume '"' close quote (if necessary)

                    // unquoted string
                } else {
                    val parameterStart = pos
                    pos = value.indexOfElement(",;", pos)
                    parameter = value.substring(parameterStart, pos).trim()
                }
            }

            if (directive.equals("no-cache", ignoreCase = true)) {
                noCache = true
            } else if (directive.equals("no-store", ignoreCase = true)) {
                noStore = true
            } else if (directive.equals("max-age", ignoreCase = true)) {
                // A missing or unparsable number gives the fallback, so a bare max-age stays -1,
                // the value that marks it absent.
                maxAgeSeconds = parameter.toNonNegativeInt(-1)
            } else if (directive.equals("s-maxage", ignoreCase = true)) {
                sMaxAgeSeconds = parameter.toNonNegativeInt(-1)
            } else if (directive.equals("private", ignoreCase = true)) {
                isPrivate = true
            } else if (directive.equals("public", ignoreCase = true)) {
                isPublic = true
            } else if (directive.equals("must-revalidate", ignoreCase = true)) {
                mustRevalidate = true
            } else if (directive.equals("max-stale", ignoreCase = true)) {
                // A bare max-stale yields Int.MAX_VALUE, which accepts a response of any
                // staleness.
                maxStaleSeconds = parameter.toNonNegativeInt(Int.MAX_VALUE)
            } else if (directive.equals("min-fresh", ignoreCase = true)) {
                minFreshSeconds = parameter.toNonNegativeInt(-1)
            } else if (directive.equals("only-if-cached", ignoreCase = true)) {
                onlyIfCached = true
            } else if (directive.equals("no-transform", ignoreCase = true)) {
                noTransform = true
            } else if (directive.equals("immutable", ignoreCase = true)) {
                immutable = true
            }
        }
    }

    if (!canUseHeaderValue) {
        headerValue = null
    }

    return CacheControl(
        noCache = noCache,
        noStore = noStore,
        maxAgeSeconds = maxAgeSeconds,
        sMaxAgeSeconds = sMaxAgeSeconds,
        isPrivate = isPrivate,
        isPublic = isPublic,
        mustRevalidate = mustRevalidate,
        maxStaleSeconds = maxStaleSeconds,
        minFreshSeconds = minFreshSeconds,
        onlyIfCached = onlyIfCached,
        noTransform = noTransform,
        immutable = immutable,
        headerValue = headerValue
    )
}
/**
 * Reading this before it is assigned throws UninitializedPropertyAccessException.
 */
lateinit var cacheStore: CacheStore

internal fun readTableInfo(connection: SQLiteConnection, tableName: String): TableInfo {
    // The first step both tests for rows and lands on the first one, so the do-while reads that
    // row before stepping again. A table with no rows here, including one that does not exist,
    // gives an empty map.
    val columns = connection.prepare("PRAGMA table_info(`$tableName`)").use { stmt ->
        if (!stmt.step()) {
            emptyMap()
        } else {
            val nameIndex = stmt.columnIndexOf("name")
            val typeIndex = stmt.columnIndexOf("type")
            val notNullIndex = stmt.columnIndexOf("notnull")
            val pkIndex = stmt.columnIndexOf("pk")
            val defaultIndex = stmt.columnIndexOf("dflt_value")

            buildMap {
                do {
                    val name = stmt.getText(nameIndex)
                    // Columns are keyed by name. notnull becomes true for any non-zero value, and
                    // pk is the column's position in the primary key, or 0 when the column is not
                    // part of it.
                    put(name, TableInfo.Column(
                        name,
                        stmt.getText(typeIndex),
                        stmt.getLong(notNullIndex) != 0L,
                        stmt.getLong(pkIndex).toInt(),
                        if (stmt.isNull(defaultIndex)) null
                        else stmt.getText(defaultIndex),
                        2
                    ))
                } while (stmt.step())
            }
        }
    }

    val foreignKeys = connection.prepare("PRAGMA foreign_key_list(`$tableName`)").use { stmt ->
        val idIndex = stmt.columnIndexOf("id")
        val seqIndex = stmt.columnIndexOf("seq")
        val tableIndex = stmt.columnIndexOf("table")
        val onDeleteIndex = stmt.columnIndexOf("on_delete")
        val onUpdateIndex = stmt.columnIndexOf("on_update")
        val columnFKs = readForeignKeyFieldMappings(stmt)

        buildSet {
            // reset rewinds the statement so this loop sees every row from the first, however far
            // readForeignKeyFieldMappings stepped it.
            stmt.reset()
            while (stmt.step()) {
                // There is one row per column of each constraint, and only the seq 0 row creates a
                // ForeignKey. A key on (a, b) with id 0 gives one entry, whose columns [a, b] come
                // from the mappings sharing id 0.
                if (stmt.getLong(seqIndex) != 0L) continue

                val id = stmt.getLong(idIndex).toInt()
                val columns = mutableListOf<String>()
                val referencedColumns = mutableListOf<String>()
                columnFKs
                    .filter { it.id == id }
                    .forEach { columns.add(it.from); referencedColumns.add(it.to) }

                add(TableInfo.ForeignKey(
                    stmt.getText(tableIndex),
                    stmt.getText(onDeleteIndex),
                    stmt.getText(onUpdateIndex),
                    columns,
                    referencedColumns
                ))
            }
        }
    }

    val indices = connection.prepare("PRAGMA index_list(`$tableName`)").use { stmt ->
        val nameIndex = stmt.columnIndexOf("name")
        val originIndex = stmt.columnIndexOf("origin")
        val unique = stmt.columnIndexOf("unique")

        if (nameIndex == -1 || originIndex == -1 || unique == -1) {
            // Without these pragma columns the indices can't be read.
            null
        } else {
            buildSet {
                while (stmt.step()) {
                    // Only origin c indices, the ones made by CREATE INDEX, are kept; indices
                    // created for UNIQUE or PRIMARY KEY constraints are skipped.
                    if ("c" != stmt.getText(originIndex)) continue

                    // A null from readIndex for any index makes the whole indices result null
                    // instead of dropping just that index.
                    val info = readIndex(
                        connection,
                        stmt.getText(nameIndex),
                        stmt.getLong(unique) == 1L
                    ) ?: return@use null

                    add(info)
                }
            }
        }
    }

    return TableInfo(
        tableName,
        columns,
        foreignKeys,
        indices,
    )
}
