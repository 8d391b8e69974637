package app.ui3

import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection

/**
 * The columns, foreign keys and indices of [tableName] as the database file holds them, for an
 * open delegate to compare with the schema it expects.
 */
fun SQLiteConnection.readTableSchema(tableName: String): TableInfo = TableInfo.read(this, tableName)
