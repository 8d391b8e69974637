package app.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomDatabase;

/**
 * Holds the Room database.
 */
public final class DatabaseHandle {

    public final RoomDatabase database;

    public DatabaseHandle(RoomDatabase database) {
        this.database = database;
    }

    // The session store of the `User` table (see the table's CREATE statement in
    // app.data.db.DatabaseCallback); the generated query bodies are not in the project.

    /** The stored session, the last one written, or null when none is stored. */
    public final UserSession getUser() {
        try (Cursor cursor = database.query("SELECT * FROM `User` ORDER BY `uid` DESC LIMIT 1", null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            int refreshToken = cursor.getColumnIndexOrThrow("refresh_token");
            return new UserSession(
                    cursor.getLong(cursor.getColumnIndexOrThrow("uid")),
                    cursor.getString(cursor.getColumnIndexOrThrow("access_token")),
                    cursor.isNull(refreshToken) ? null : cursor.getString(refreshToken),
                    cursor.getInt(cursor.getColumnIndexOrThrow("is_guest")) != 0);
        }
    }

    /** Inserts the session, or replaces the row of the same uid (uid 0 lets the database assign one). */
    public final void upsertUser(UserSession user) {
        ContentValues values = new ContentValues();
        if (user.getUid() != 0) {
            values.put("uid", user.getUid());
        }
        values.put("access_token", user.getAccessToken());
        values.put("refresh_token", user.getRefreshToken());
        values.put("is_guest", user.getGuest() ? 1 : 0);
        database.getOpenHelper().getWritableDatabase().insert("User", SQLiteDatabase.CONFLICT_REPLACE, values);
    }

    /** Deletes every stored session. */
    public final void clearUser() {
        database.getOpenHelper().getWritableDatabase().delete("User", null, null);
    }
}
