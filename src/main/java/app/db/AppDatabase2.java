/*
 * Declares a Room database type that adds no members of its own.
 */
package app.db;

import androidx.room.RoomDatabaseBase;

public final class AppDatabase2 extends RoomDatabaseBase {}
