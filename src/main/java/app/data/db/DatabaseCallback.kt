/*
 * Describes a version-2 schema with two tables, `User` and `orders`, to Room, and checks that a
 * live database matches it. createAllTables builds both tables and stores the identity hash in
 * room_master_table. dropAllTables removes the data tables. onOpen sets up change tracking through
 * the database instance. onValidateSchema builds the expected TableInfo for each table, compares
 * it with what the connection reports and stops at the first table that differs, so `orders` is
 * checked only after `User` passes.
 */
package app.data.db

import androidx.room.RoomOpenDelegate
// This file's names for androidx.sqlite's SQLiteConnection and execSQL and for Room's TableInfo.Column
// and TableInfo.
import androidx.sqlite.SQLiteConnection as SqlConnection
import androidx.sqlite.execSQL as executeSql
import androidx.room.util.dropFtsSyncTriggers
import app.ui3.readTableSchema
import androidx.room.util.TableInfo.Column as CheckoutJob
import androidx.room.util.TableInfo as AuthRepository
import fr.rallelix.mcdplus.data.db.AppDatabase_Impl

/**
 * The identityHash given here is the same string that createAllTables writes into
 * room_master_table; Room compares the stored value with it, or with the legacy hash, when the
 * database is opened.
 */
class DatabaseCallback(
    val database: AppDatabase_Impl,
) : RoomOpenDelegate(
    version = 2,
    identityHash = "b137d0574e91dfbe817a70e20097e4ab",
    legacyIdentityHash = "b0e75d072c42ef3d702a4f820de063d6",
) {

    override fun createAllTables(connection: SqlConnection) {
        // uid is AUTOINCREMENT, so SQLite never reuses a deleted id; refresh_token is the only
        // column of this table that may be NULL.
        connection.executeSql(
            "CREATE TABLE IF NOT EXISTS `User` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `access_token` TEXT NOT NULL, `refresh_token` TEXT, `is_guest` INTEGER NOT NULL)",
        )
        // The primary key is ref, not id, so two rows with the same id but different ref values
        // can both be stored; podTypeReference and maximalDateOfRetrieve are the nullable columns.
        connection.executeSql(
            "CREATE TABLE IF NOT EXISTS `orders` (`id` TEXT NOT NULL, `dalleBex` TEXT NOT NULL, `ref` TEXT NOT NULL, `orderNumber` TEXT NOT NULL, `securityKey` TEXT NOT NULL, `status` TEXT NOT NULL, `totalAmount` REAL NOT NULL, `podTypeReference` TEXT, `restaurantRef` TEXT NOT NULL, `maximalDateOfRetrieve` INTEGER, PRIMARY KEY(`ref`))",
        )
        // IF NOT EXISTS makes this statement and those above do nothing when the table is already
        // there.
        connection.executeSql(
            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY," +
                "identity_hash TEXT)",
        )
        // The fixed id 42 together with INSERT OR REPLACE keeps a single identity row: running
        // this again overwrites it rather than adding a second one.
        connection.executeSql(
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b137d0574e91dfbe817a70e20097e4ab')",
        )
    }

    /**
     * Only the two data tables are dropped; room_master_table and its identity row are left in
     * place.
     */
    override fun dropAllTables(connection: SqlConnection) {
        connection.executeSql("DROP TABLE IF EXISTS `User`")
        connection.executeSql("DROP TABLE IF EXISTS `orders`")
    }

    override fun onCreate(connection: SqlConnection) {}

    override fun onOpen(connection: SqlConnection) {
        // Runs on every open, so change tracking is set up before any query uses this connection.
        // Room's internalInitInvalidationTracker is protected: the database class passes the call on.
        database.initInvalidationTracker(connection)
    }

    override fun onPreMigrate(connection: SqlConnection) {}

    /**
     * Called by Room once migrations have run; it removes any FTS content sync triggers left in
     * the schema.
     */
    override fun onPostMigrate(connection: SqlConnection) {
        dropFtsSyncTriggers(connection)
    }

    override fun onValidateSchema(connection: SqlConnection): RoomOpenDelegate.ValidationResult {
        // Constructor arguments are name, declared type, not-null flag, primary key position,
        // default value and the trailing flag; position 1 makes uid the first key column, and 0
        // means a column is not part of the key.
        val columnsUser = mapOf(
            "uid" to CheckoutJob(
                "uid",
                "INTEGER",
                true,
                1,
                null,
                1,
            ),
            "access_token" to CheckoutJob(
                "access_token",
                "TEXT",
                true,
                0,
                null,
                1,
            ),
            "refresh_token" to CheckoutJob(
                "refresh_token",
                "TEXT",
                false,
                0,
                null,
                1,
            ),
            "is_guest" to CheckoutJob(
                "is_guest",
                "INTEGER",
                true,
                0,
                null,
                1,
            ),
        )
        // Both sets are empty, so the live table must have no foreign keys and no indices, or the
        // comparison below fails.
        val foreignKeysUser = mutableSetOf<AuthRepository.ForeignKey>()
        val indicesUser = mutableSetOf<AuthRepository.Index>()
        val infoUser = AuthRepository("User", columnsUser, foreignKeysUser, indicesUser)
        val existingUser = connection.readTableSchema("User")
        // On mismatch, the message prints the expected schema and the found schema one after the
        // other, so the failing difference can be read from them.
        if (!infoUser.equals(existingUser)) {
            return RoomOpenDelegate.ValidationResult(
                false,
                "User(fr.rallelix.mcdplus.data.user.room.User).\n" +
                    " Expected:\n" +
                    "$infoUser\n" +
                    " Found:\n" +
                    existingUser,
            )
        }
        // ref gets primary key position 1 and id gets 0, matching PRIMARY KEY(`ref`) in
        // createAllTables; each not-null flag mirrors that DDL, e.g. podTypeReference is false
        // because it is declared without NOT NULL.
        val columnsOrders = mapOf(
            "id" to CheckoutJob(
                "id",
                "TEXT",
                true,
                0,
                null,
                1,
            ),
            "dalleBex" to CheckoutJob(
                "dalleBex",
                "TEXT",
                true,
                0,
                null,
                1,
            ),
            "ref" to CheckoutJob(
                "ref",
                "TEXT",
                true,
                1,
                null,
                1,
            ),
            "orderNumber" to CheckoutJob(
                "orderNumber",
                "TEXT",
                true,
                0,
                null,
                1,
            ),
            "securityKey" to CheckoutJob(
                "securityKey",
                "TEXT",
                true,
                0,
                null,
                1,
            ),
            "status" to CheckoutJob(
                "status",
                "TEXT",
                true,
                0,
                null,
                1,
            ),
            "totalAmount" to CheckoutJob(
                "totalAmount",
                "REAL",
                true,
                0,
                null,
                1,
            ),
            "podTypeReference" to CheckoutJob(
                "podTypeReference",
                "TEXT",
                false,
                0,
                null,
                1,
            ),
            "restaurantRef" to CheckoutJob(
                "restaurantRef",
                "TEXT",
                true,
                0,
                null,
                1,
            ),
            "maximalDateOfRetrieve" to CheckoutJob(
                "maximalDateOfRetrieve",
                "INTEGER",
                false,
                0,
                null,
                1,
            ),
        )
        val foreignKeysOrders = mutableSetOf<AuthRepository.ForeignKey>()
        val indicesOrders = mutableSetOf<AuthRepository.Index>()
        val infoOrders = AuthRepository("orders", columnsOrders, foreignKeysOrders, indicesOrders)
        val existingOrders = connection.readTableSchema("orders")
        // Reached only if `User` matched; this check works the same way for `orders`.
        if (!infoOrders.equals(existingOrders)) {
            return RoomOpenDelegate.ValidationResult(
                false,
                "orders(fr.rallelix.mcdplus.data.order.room.LocalOrder).\n" +
                    " Expected:\n" +
                    "$infoOrders\n" +
                    " Found:\n" +
                    existingOrders,
            )
        }
        // Both tables matched, so the result is valid and carries no message.
        return RoomOpenDelegate.ValidationResult(true, null)
    }
}
