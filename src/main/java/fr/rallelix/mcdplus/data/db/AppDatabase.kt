package fr.rallelix.mcdplus.data.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * The app's Room database: the stored session (`User`) and the orders kept on the device (`orders`).
 * Its tables are created and checked by app.data.db.DatabaseCallback, the open delegate of
 * [AppDatabase_Impl]. The session and order reads go through app.db.DatabaseHandle.
 */
abstract class AppDatabase : RoomDatabase() {

    companion object {
        /** The database file's name. */
        private const val DATABASE_NAME = "rallelix"

        /**
         * Builds the database on the app context. Koin keeps the one instance (a single), as the app's
         * own definition does when it builds the database in place. A schema version with no migration
         * to it drops the tables and creates them again rather than failing to open.
         */
        @JvmStatic
        fun getInstance(context: Context): AppDatabase =
            Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, DATABASE_NAME)
                .fallbackToDestructiveMigration(dropAllTables = false)
                .build()
    }
}
