package app.db;

import androidx.room.RoomDatabaseCloser;

/**
 * Holds the Room database.
 */
public final class DatabaseHandle {

    public final RoomDatabaseCloser database;

    public DatabaseHandle(RoomDatabaseCloser database) {
        this.database = database;
    }
}
