/*
 * Immutable holder grouping a Context, nullable name, ConnectionCallback and the inMemory and
 * allowMigration flags.
 */
package app.db.sqlite

import android.content.Context
import app.db.connection.ConnectionCallback

class ConnectionConfig(
    val context: Context,
    val name: String?,
    val callback: ConnectionCallback,
    val inMemory: Boolean,
    val allowMigration: Boolean
)
