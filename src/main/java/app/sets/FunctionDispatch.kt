/*
 * Implements a one-argument function whose behaviour is chosen by mode, with target cast on each
 * call to the type that mode expects. Modes 0 and 1 format a collection element or a map entry as
 * text. Mode 2 gathers one query parameter's values from a flat name/value list and joins them.
 * Mode 3 inserts user rows through a prepared SQLite statement, and any other mode updates one
 * user row; a target or input of the wrong type fails with ClassCastException at invoke time.
 */
package app.sets

import androidx.compose.foundation.f1_2
import app.db.DatabaseHandle
import app.db.UserSession
import app.http.RequestUrl
import app.sqlite.SqlConnection
import java.util.Collections
import kotlin.collections.AbstractMap
import screencapture.PriorityComparator

/**
 * Several small functions behind one class: [mode] picks the function and
 * [target] is the value it captured.
 */
class FunctionDispatch(
    @JvmField val target: Any?,
    @JvmField val mode: Int,
) : Function1<Any?, Any?> {

    constructor(dao: DatabaseHandle, target: Any?, mode: Int) : this(target, mode)

    /**
     * Modes 0, 1 and 2 return strings and the database modes return Unit; any mode value other
     * than 0 to 3 takes the update branch.
     */
    override operator fun invoke(input: Any?): Any? {
        when (mode) {
            // Element text for a collection's toString, guarding against self reference
            0 -> return if (input === target as AbstractCollection<*>) "(this Collection)" else input.toString()

            // Entry text for a map's toString, guarding against self reference
            1 -> {
                val map = target as AbstractMap<*, *>
                val entry = input as Map.Entry<*, *>
                val key = entry.key
                // Key and value are checked separately, so an entry holding the map on both sides
                // prints "(this Map)=(this Map)".
                val builder = StringBuilder().append(if (key === map) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                return builder.append(if (value !== map) value.toString() else "(this Map)").toString()
            }

            // All values of one query parameter, sorted and joined with '&'
            2 -> {
                val url = target as RequestUrl
                val paramName = input as String
                // Names sit at even indexes and values at odd ones; for example [a, 1, b, 2, a, 3]
                // with "a" yields [1, 3], while a null list gives an empty join "".
                val namesAndValues = url.queryNamesAndValues
                val values = if (namesAndValues == null) {
                    emptyList()
                } else {
                    val result = ArrayList<Any?>(4)
                    // Reading i + 1 requires the list to have an even length.
                    for (i in 0 until namesAndValues.size step 2) {
                        if (paramName == namesAndValues[i]) result.add(namesAndValues[i + 1])
                    }
                    Collections.unmodifiableList(result)
                }
                return values.sortedWith(PriorityComparator(11))
                    .joinToString("&", "", "", transform = f1_2(paramName, 25))
            }

            // Inserts every non-null user entity
            3 -> {
                val entities = target as Array<UserSession?>
                val connection = input as SqlConnection
                // A uid of 0 is stored as NULL through nullif; the one prepared statement serves
                // every entity and use closes it afterwards or on an exception.
                connection.prepare("INSERT OR ABORT INTO `User` (`uid`,`access_token`,`refresh_token`,`is_guest`) VALUES (nullif(?, 0),?,?,?)").use { statement ->
                    for (_entity in entities) {
                        // A null slot binds nothing and inserts no row.
                        if (_entity == null) continue
                        statement.bindLong(1, _entity.uid)
                        statement.bindString(2, _entity.accessToken)
                        val _tmpRefreshToken: String? = _entity.refreshToken
                        if (_tmpRefreshToken == null) {
                            statement.bindNull(3)
                        } else {
                            statement.bindString(3, _tmpRefreshToken)
                        }
                        val _tmp: Int = if (_entity.guest) 1 else 0
                        statement.bindLong(4, _tmp.toLong())
                        // step runs the insert, and reset lets the same statement take the next
                        // entity's bindings.
                        statement.step()
                        statement.reset()
                    }
                }
                return Unit
            }

            // Updates one user entity by its uid
            else -> {
                val entity = target as UserSession
                val connection = input as SqlConnection
                connection.prepare("UPDATE OR ABORT `User` SET `uid` = ?,`access_token` = ?,`refresh_token` = ?,`is_guest` = ? WHERE `uid` = ?").use { statement ->
                    val _tmpUid: Long = entity.uid
                    statement.bindLong(1, _tmpUid)
                    statement.bindString(2, entity.accessToken)
                    val _tmpRefreshToken: String? = entity.refreshToken
                    if (_tmpRefreshToken == null) {
                        statement.bindNull()
                    } else {
                        statement.bindString(3, _tmpRefreshToken)
                    }
                    val _tmp: Int = if (entity.guest) 1 else 0
                    statement.bindLong(4, _tmp.toLong())
                    // The uid is bound both as the new value and in WHERE, so the matched row
                    // keeps its uid.
                    statement.bindLong(5, _tmpUid)
                    statement.step()
                }
                // changes() reports the rows changed by the latest statement on this connection;
                // the count is read here but not returned.
                connection.prepare("SELECT changes()").use { statement ->
                    statement.step()
                    statement.getLong(0)
                }
                return Unit
            }
        }
    }
}
