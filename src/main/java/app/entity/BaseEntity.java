/*
 * Memberless abstract base implementing both SupportOpenHelper and androidx.room.b_2.
 */
package app.entity;

import app.db.sqlite.SupportOpenHelper;

public abstract class BaseEntity implements SupportOpenHelper, androidx.room.b_2 {
}
